package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the account info screens: a label and its value. The server's rows also carry the
 * field key (member_id, product_name, date_reg, ...) and a status (1 = shown).
 */
data class AccountInfoItemModel(
    @SerializedName("title") var title: String = "",
    @SerializedName("value") var value: String? = "",
    @SerializedName("key") var key: String = "",
    @SerializedName("status") var status: Int = 1
)
