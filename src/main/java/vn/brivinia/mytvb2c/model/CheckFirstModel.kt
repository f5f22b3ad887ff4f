package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The "data" of profile/check-first: whether the account has not set up its profiles yet. */
data class CheckFirstModel(
    @SerializedName("is_first") val isFirst: Boolean = false
)
