package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One item of the idle (waiting) screen carousel: type "2" is a video whose stream is url (the
 * poster then is contentImageHor), other types show url as an image; the content fields fill the
 * info block.
 */
data class IdleScreenModel(
    @SerializedName("TYPE") val type: String? = null,
    @SerializedName("URL") val url: String? = null,
    @SerializedName("IMAGE_NAME") val imageName: String? = null,
    @SerializedName("TYPE_ID") val typeId: String? = null,
    @SerializedName("CONTENT_ID") val contentId: String? = null,
    @SerializedName("CONTENT_TITLE") val contentTitle: String? = null,
    @SerializedName("CONTENT_IMAGE_HOR") val contentImageHor: String? = null,
    @SerializedName("CONTENT_PUBLISH_YEAR") val contentPublishYear: String? = null,
    @SerializedName("CONTENT_COUNTRY") val contentCountry: String? = null,
    @SerializedName("CONTENT_SINGLE") val contentSingle: String? = null,
    @SerializedName("CONTENT_DURATION") val contentDuration: String? = null,
    @SerializedName("TOTAL_EPISODE") val totalEpisode: String? = null,
    @SerializedName("LOCKED_LEVEL") val lockedLevel: String? = null,
    @SerializedName("CONTENT_DESC") val contentDesc: String? = null,
    @SerializedName("CONTENT_CATEGORY_NAME") val contentCateName: String? = null
)
