package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One row of the transaction history: package type and cycle, creation and expiry dates and the
 * action (bought, cancelled, renewed).
 */
data class TransactionList(
    @SerializedName("package_type") var packageType: String? = null,
    @SerializedName("package_day") var packageDay: String? = null,
    @SerializedName("create_date") var createDate: String? = null,
    @SerializedName("expire_date") var expireDate: String? = null,
    @SerializedName("action") var action: String? = null
)
