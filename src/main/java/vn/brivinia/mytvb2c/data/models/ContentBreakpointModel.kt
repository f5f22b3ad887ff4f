package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * The resume point of one album item (api/v1/recommend/breakpoint-album); the album screen matches
 * it to its items by content id and type. breakPoint is in the same unit as
 * ContentPartitionModel's BREAK_POINT.
 */
data class ContentBreakpointModel(
    @SerializedName("CONTENT_ID") val contentId: String = "",
    @SerializedName("TYPE_ID") val contentType: String = "",
    @SerializedName("BREAK_POINT") val breakPoint: String? = null
)
