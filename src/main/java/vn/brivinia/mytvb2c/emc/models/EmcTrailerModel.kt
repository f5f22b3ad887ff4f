package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Trailers of the EMC home page (TrailerPosterManager.setData): the items, "shuffle" or another
 * order, and the seconds between trailers and between still images.
 */
data class EmcTrailerModel(
    @SerializedName("data") val data: List<ContentModel> = ArrayList(),
    @SerializedName("type_change") val typeChange: String = "",
    @SerializedName("time_change") val timeChange: Int = 0,
    @SerializedName("time_image_change") val timeImageChange: Int = 0
)
