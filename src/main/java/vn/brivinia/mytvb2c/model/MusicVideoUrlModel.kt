/*
 * Holds a music video playback response that Gson maps from JSON: the stream and thumbnail URLs,
 * the payment price and result, ad info, a CDN link and optional logo settings.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Only encryptUrlModel has a default, so Kotlin callers may omit just that argument.
 */
data class MusicVideoUrlModel(
    @SerializedName("url")
    var linkVideoUrl: String,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String,
    @SerializedName("payment_price")
    var paymentPrice: String,
    @SerializedName("result")
    var paymentReturn: String,
    @SerializedName("ad_info")
    val adUrl: String,
    @SerializedName("e")
    val encryptUrlModel: vn.brivinia.mytvb2c.model.EncryptUrlModel? = null,
    @SerializedName("logo_config")
    var logoConfigs: List<vn.brivinia.mytvb2c.model.LogoConfigModel>?,
    @SerializedName("link_to_cdn")
    var linkToCdn: String

)
