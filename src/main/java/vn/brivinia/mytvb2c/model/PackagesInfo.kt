package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A package as the product screens show it: its name and description, its logo, and the banners
 * of the payment screen and of the detail popup.
 */
data class PackagesInfo(
    @SerializedName("package_name") var packageName: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("image_logo") var imageLogo: String? = null,
    @SerializedName("image_banner_payment") var imageBannerPayment: String? = null,
    @SerializedName("image_banner_popup") var imageBannerPopup: String? = null
) : Serializable
