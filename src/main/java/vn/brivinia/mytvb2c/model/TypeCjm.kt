package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The CJM target a CleverTap in-app button or inbox message carries (its key-value JSON): the
 * screen and module to open, the notification category and type, and the product.
 */
data class TypeCjm(
    @SerializedName("screen_name") val screenName: String? = null,
    @SerializedName("module_id") val moduleId: String? = null,
    @SerializedName("cate_id") val cateId: String? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("notification_type") val notificationType: Int? = null
)
