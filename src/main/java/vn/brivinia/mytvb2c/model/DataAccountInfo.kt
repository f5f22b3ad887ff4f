package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The account info answer of AccountInfoFragment2: the account's rows and its purchased packages.
 */
data class DataAccountInfo(
    @SerializedName("info") var info: List<AccountInfoItemModel> = emptyList(),
    @SerializedName("packages") var packages: List<PackagesInfo> = emptyList()
)
