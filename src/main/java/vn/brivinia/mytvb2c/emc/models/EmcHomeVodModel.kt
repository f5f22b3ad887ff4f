package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.BannerModel

/** EMC channel home (ChannelFragment): the banner, the category row and the content row. */
data class EmcHomeVodModel(
    @SerializedName("banner") val banner: BannerModel? = null,
    @SerializedName("cate") val cate: EmcHomeServiceCateRowModel? = null,
    @SerializedName("content") val content: EmcHomeServiceContentRowModel? = null
)
