package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * An album with its entries (PlaybackNavigator.playAlbum plays one of dataList); detail is the
 * album itself, under "info_content" as in ContentDetailModel. The keys of Detail follow
 * ContentModel; WATCH_LATER_STATUS is chosen here (1 added, 0 not), since no source shows it.
 */
data class AlbumDetailModel(
    @SerializedName("data") val dataList: MutableList<ContentModel> = ArrayList(),
    @SerializedName("info_content") val detail: Detail = Detail()
) {
    data class Detail(
        @SerializedName("CONTENT_ID") val contentId: String = "",
        @SerializedName("TYPE_ID") val typeId: String = "",
        @SerializedName("CONTENT_TITLE") val contentTitle: String = "",
        @SerializedName("WATCH_LATER_STATUS") var watchLaterStatus: Int = 0
    )
}
