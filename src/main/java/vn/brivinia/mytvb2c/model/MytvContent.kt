package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The content a CleverTap in-app button points at (its key-value JSON), named as content items are. */
data class MytvContent(
    @SerializedName("CONTENT_ID") val contentId: String? = null,
    @SerializedName("PARTITION") val partition: String? = null,
    @SerializedName("CONTENT_TYPE") val contentType: String? = null,
    @SerializedName("TYPE_GROUP") val typeGroup: Int? = null
)
