package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.ContentModel

/** The content row of the EMC channel home: its title and the channels. */
data class EmcHomeServiceContentRowModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("data") val data: List<ContentModel> = ArrayList()
)
