package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One content item (channel, movie, clip, music, live event, album) as the lists and rows
 * return it. The keys shared with vn.privavel.b2c.androidtv.common.model.ContentModel.Data are
 * the same; the play flow sets typeProcess, moduleServiceId and passwordUnlock before dispatch.
 * Serializable so it can travel as an Intent extra ("channel_model").
 */
data class ContentModel(
    @SerializedName("CONTENT_ID")
    var contentId: String = "",

    @SerializedName("CONTENT_TITLE")
    var contentTitle: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("CONTENT_IMAGE_URL")
    val contentImage: String = "",

    @SerializedName("CONTENT_IMAGE_HOR")
    val contentImageHor: String = "",

    @SerializedName("PARTITION")
    var partition: String = "",

    @SerializedName("TYPE_ID")
    var typeId: String = "",

    @SerializedName("CONTENT_TYPE")
    var contentType: String = "",

    @SerializedName("TYPE_GROUP")
    var typeGroup: Int = -1,

    @SerializedName("TRAILER_PATH")
    val trailerPath: String = "",

    @SerializedName("TRAILER_PLAY")
    val trailerPlay: String = "",

    @SerializedName("CONTENT_SINGLE")
    val contentSingle: Int = 1,

    @SerializedName("SORT_ORDER")
    val sortOrder: String = "",

    @SerializedName("SORT_ORDER_LIST")
    val sortOrderInList: String = "",

    @SerializedName("LIST_ID")
    val listId: String? = null,

    @SerializedName("CONTENT_DESC")
    val contentDesc: String = "",

    @SerializedName("POSTER_LAYOUT")
    var posterLayout: Int = 4,

    @SerializedName("CONTENT_AGE")
    val contentAge: String? = null,

    @SerializedName("CONTENT_MOVIE")
    val contentMovie: String? = "",

    @SerializedName("TYPE_PROCESS")
    var typeProcess: Int = 0,

    @SerializedName("TYPE_PROCESS_ROOT")
    val typeProcessRoot: String? = null,

    @SerializedName("CONTENT_ID_ROOT")
    val contentIdRoot: String? = null,

    @SerializedName("COMING_SOON_ID")
    var comingSoonId: String = "",

    @SerializedName("MODULE_SERVICE_ID")
    var moduleServiceId: String? = null,

    @SerializedName("IS_LOCKED_CONTENT")
    val isLockedContent: Int? = 0,

    @SerializedName("START_TIME")
    val startTime: String = "",

    @SerializedName("END_TIME")
    val endTime: String = "",

    @SerializedName("ENABLE_REMOTE_NUMBER")
    val enableRemoteNumber: String = "",
) : Serializable {
    /** PIN the user typed to unlock this item; set by the lock check, sent with the detail request. */
    @Transient
    var passwordUnlock: String? = null

    /** 1 when the item is in the profile's watch-later list (HomePresenter3.toggleWatchLaterStatus). */
    @Transient
    var watchLaterStatus: Int = 0

    /** The "view more" entry a row adds after its items. */
    @Transient
    var isViewMore: Boolean = false
}
