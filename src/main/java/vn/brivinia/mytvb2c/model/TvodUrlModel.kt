/*
 * Holds a playback response; Gson maps each JSON key named in SerializedName onto the matching
 * Kotlin property.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass encryptUrlModel and logoConfigs, the only parameters without defaults;
 * url and thumbnailUrl are var, so they can be reassigned after construction.
 */
data class TvodUrlModel (
    @SerializedName("url")
    var url: String = "",

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String = "",

    @SerializedName("e")
    val encryptUrlModel: EncryptUrlModel,

    @SerializedName("ad_info")
    val adUrl: String = "",

    @SerializedName("channel_copyright")
    val channelCopyrights: List<ChannelCopyright> = ArrayList(),

    @SerializedName("logo_config")
    val logoConfigs: List<LogoConfigModel>,

    @SerializedName("link_to_cdn")
    val linkToCdn: String = ""
)
