package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One package of the buy-package table: its name, icon, status and note, and the rows of its
 * comparison column (packageInfo).
 */
data class Packages(
    @SerializedName("package_id") var packageId: String? = null,
    @SerializedName("package_name") var packageName: String? = null,
    @SerializedName("promotion_id") var promotionId: String? = null,
    @SerializedName("package_code_hst") var packageCodeHST: String? = null,
    @SerializedName("allow_click") var allowClick: Int? = null,
    @SerializedName("package_icon") var packageIcon: String? = null,
    @SerializedName("package_note") var packageNote: String? = null,
    @SerializedName("package_status") var packageStatus: Int? = null,
    @SerializedName("package_status_text") var packageStatusText: String? = null,
    @SerializedName("package_status_text_color") var packageStatusTextColor: String? = null,
    @SerializedName("package_info") var packageInfo: List<PackageInfo> = emptyList(),
)

/**
 * One cell of a package's column: type "3" is a price object (current price, old price,
 * discount), otherwise value is shown as text or as a check mark.
 */
data class PackageInfo(
    @SerializedName("type") var type: String? = null,
    @SerializedName("value") var value: Any? = null,
)
