package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** An album with its entries (PlaybackNavigator.playAlbum plays one of dataList). */
data class AlbumDetailModel(
    @SerializedName("data") val dataList: List<ContentModel> = ArrayList()
)
