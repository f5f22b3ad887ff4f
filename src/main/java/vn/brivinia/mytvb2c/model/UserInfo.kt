package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The user info of AccountInfoFragment: login name, linked account, account id, package, its
 * activation and expiry dates and the area.
 */
data class UserInfo(
    @SerializedName("username") var username: String? = null,
    @SerializedName("account_link") var accountLink: String? = null,
    @SerializedName("member_id") var memberId: String? = null,
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("active_date") var activeDate: String? = null,
    @SerializedName("expired_date") var expiredDate: String? = null,
    @SerializedName("area_code") var areaCode: String? = null
)
