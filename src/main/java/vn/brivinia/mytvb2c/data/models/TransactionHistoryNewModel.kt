package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * The transaction history of one year: the user type ("ott" or "fix"), the years that have data
 * and the rows.
 */
data class TransactionHistoryNewModel(
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("year") var year: ArrayList<String> = arrayListOf(),
    @SerializedName("list") var list: ArrayList<TransactionList> = arrayListOf()
)
