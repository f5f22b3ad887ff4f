package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** One favourite category (interest) a profile may pick (profile/interests). */
data class AccountProfileFavouriteModel(
    @SerializedName("interest_id") val interestId: String = "",
    @SerializedName("interest_name") val interestName: String = "",
    @SerializedName("interest_img") val interestImg: String = "",
    @SerializedName("is_selected") var isSelected: Boolean? = false
)
