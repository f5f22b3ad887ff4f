/*
 * Groups the optional banner, category and content blocks of one JSON object; absent keys stay
 * null.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class ChannelHomeModel(
    @SerializedName("banner") val banner: BannerModel? = null,
    @SerializedName("category") val category: CateModel? = null,
    @SerializedName("content") val content: ContentV2Model? = null
)
