package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The buy-package screen's data: the packages of the table, the description rows shown beside it
 * and the operator information shown last.
 */
data class BuyPackageModel(
    @SerializedName("packages") val packages: List<Packages> = emptyList(),
    @SerializedName("data_info") val dataInfo: MutableList<DataInfo> = mutableListOf(),
    @SerializedName("info_operation") val infoOperation: String = ""
)

/** One description row of the buy-package screen: its kind and its (HTML) text. */
data class DataInfo(
    @SerializedName("type") val type: String = "",
    @SerializedName("value") val value: String = ""
)
