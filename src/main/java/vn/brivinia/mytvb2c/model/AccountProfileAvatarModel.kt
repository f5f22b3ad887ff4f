package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** One avatar a profile may take (profile/avatars). */
data class AccountProfileAvatarModel(
    @SerializedName("avatar_id") val avatarId: String = "",
    @SerializedName("avatar_img") val avatarImg: String = ""
)
