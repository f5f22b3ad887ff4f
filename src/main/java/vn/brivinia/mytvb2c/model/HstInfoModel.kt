package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The HST account of an HST user (AppConfig.hstInfoModel): the name its OTPs are sent to. The tree
 * does not show the JSON key; "username_hst" follows the snake case of the config answer.
 */
data class HstInfoModel(
    @SerializedName("username_hst") val usernameHST: String? = null
)
