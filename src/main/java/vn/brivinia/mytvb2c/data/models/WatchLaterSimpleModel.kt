package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** One entry of the profile's watch-later list. */
data class WatchLaterSimpleModel(
    @SerializedName("content_id") var contentId: String = "",
    @SerializedName("type_id") var typeId: String = ""
)
