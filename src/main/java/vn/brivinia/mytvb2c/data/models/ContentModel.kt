/*
 * Parses a content item from the list and row responses and carries it through fragment arguments
 * and Intent extras as a Parcelable. The properties fall into three groups. Constructor properties
 * come from JSON and are parceled. Body properties marked @Transient are skipped by Gson (the JVM
 * field is transient) and are set by screens at run time. A few body properties come from JSON but
 * are not parceled. writeToParcel writes the constructor properties in declaration order and then
 * eight body properties, and ContentModelCreator reads the same sequence back. Any property
 * outside that sequence returns to its default on a parceled copy.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ProcessType

/**
 * One content item (channel, movie, clip, music, live event, album) as the lists and rows
 * return it. The keys shared with vn.privavel.b2c.androidtv.common.model.ContentModel.Data are
 * the same; the play flow sets typeProcess, moduleServiceId and passwordUnlock before dispatch.
 * Parcelable so it can travel in fragment arguments ("content_item") and Intent extras
 * ("channel_model").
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
    var contentSingle: Int = 1,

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

    @SerializedName("HAS_SCHEDULE")
    val hasSchedule: Int = 0,

    @SerializedName("TVOD")
    val tvod: Int = 0,

    /** Shown on the poster (episode count, top-ten rank); hidden when empty or "0". */
    @SerializedName("NUMBER_CONTENT")
    val numberContent: String? = null,

    /** 1 plays trailerPath, 3 asks the server for the trailer URL, 2 shows the poster only. */
    @SerializedName("TRAILER_TYPE")
    val trailerType: Int = 0,

    /** Title image shown on the trailer poster instead of the title text. */
    @SerializedName("IMAGE_NAME")
    val imageName: String? = null,

    @SerializedName("VOD_TYPE")
    val vodType: String = "",

    /** Compared with ContentTypeProcess.MOVIE: movie or series, as the player needs it. */
    @SerializedName("TYPE_CONTENT_PROCESS")
    val typeContentProcess: Int = 0,

    /** ComingSoonStatus value of a coming-soon item; the row updates it on add/remove. */
    @SerializedName("IS_COMING_SOON")
    var isComingSoon: Int = 0,
) : Parcelable {
    /** PIN the user typed to unlock this item; set by the lock check, sent with the detail request. */
    @Transient
    var passwordUnlock: String? = null

    /** 1 when the item is in the profile's watch-later list (HomePresenter3.toggleWatchLaterStatus). */
    @Transient
    var watchLaterStatus: Int = 0

    /** The "view more" entry a row adds after its items. */
    @Transient
    var isViewMore: Boolean = false

    /** When set, the play request asks for the last watched partition instead of [partition]. */
    @Transient
    var getLastWatchPartition: Boolean = false

    /** The item to select first when its coming-soon row is bound. */
    @Transient
    var isFocus: Boolean = false

    /** Ad tag the trailer poster hands to the player for trailer types 1 and 3. */
    @Transient
    var adTag: String = ""

    /**
     * A banner item that links to a list instead of content: linkableId > 0 with dataLink opens
     * the list (VodHomeFragment, ViewMoreNavigator.processViewMoreLinkable). Keys chosen in the
     * style of VodRowModel; not parceled.
     */
    @SerializedName("linkable_id")
    var linkableId: Int? = null

    // Read from JSON but not written to the parcel, so a parceled copy comes back with an empty
    // string.
    @SerializedName("cate_node_type")
    var cateNodeType: String = ""

    // Not parceled either; a parceled copy has a null data link.
    @SerializedName("data_link")
    var dataLink: DataLink? = null

    /** Set once the playlist player has played this item (PlaylistPlayerFragment rotates played items to the tail). */
    @Transient
    var isPlayed: Boolean = false

    /** Resume point of an album item, from the album's breakpoint list (AlbumDetailFragment). */
    @Transient
    var breakPointWatching: Int = 0

    /** The item's id inside its playlist (key as in the common ContentModel); deleting items from a playlist sends it. */
    @SerializedName("PLAYLIST_CONTENT_ID")
    var playListContentId: String = ""

    /**
     * A live event's channel and, once it is over, its catch-up day and times (MainActivity.getLivestreamURL
     * hands them to MediaRepository.getLiveStreamUrl); not parceled.
     */
    @SerializedName("CHANNEL_ID")
    var channelId: String? = null

    @SerializedName("LIVESTREAM_TVOD_DATE")
    var livestreamTvodDate: String? = null

    @SerializedName("LIVESTREAM_TVOD_START_TIME")
    var livestreamTvodStartTime: String? = null

    @SerializedName("LIVESTREAM_TVOD_END_TIME")
    var livestreamTvodEndTime: String? = null

    /** Marked in the playlist detail grid for deletion (PlayListDetailFragment). */
    @Transient
    var isSelected: Boolean = false

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // The flags are passed to no nested write here, since every property is written as a plain
    // value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match ContentModelCreator exactly.
        dest.writeString(contentId)
        dest.writeString(contentTitle)
        dest.writeString(title)
        dest.writeString(contentImage)
        dest.writeString(contentImageHor)
        dest.writeString(partition)
        dest.writeString(typeId)
        dest.writeString(contentType)
        // Int properties use writeInt, so the creator must use readInt at the same positions;
        // typeGroup, for example, is the ninth value.
        dest.writeInt(typeGroup)
        dest.writeString(trailerPath)
        dest.writeString(trailerPlay)
        dest.writeInt(contentSingle)
        dest.writeString(sortOrder)
        dest.writeString(sortOrderInList)
        dest.writeString(listId)
        dest.writeString(contentDesc)
        dest.writeInt(posterLayout)
        dest.writeString(contentAge)
        dest.writeString(contentMovie)
        dest.writeInt(typeProcess)
        dest.writeString(typeProcessRoot)
        dest.writeString(contentIdRoot)
        dest.writeString(comingSoonId)
        dest.writeString(moduleServiceId)
        // writeValue keeps a null isLockedContent as null; the creator casts readValue back to
        // Int?.
        dest.writeValue(isLockedContent)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(enableRemoteNumber)
        dest.writeInt(hasSchedule)
        dest.writeInt(tvod)
        // writeString records null too, so a missing numberContent stays missing on the copy.
        dest.writeString(numberContent)
        // trailerType travels as a plain Int, so the 1, 2 and 3 cases of the trailer poster
        // survive unchanged.
        dest.writeInt(trailerType)
        dest.writeString(imageName)
        dest.writeString(vodType)
        dest.writeInt(typeContentProcess)
        dest.writeInt(isComingSoon)
        // The body fields follow the constructor ones.
        dest.writeString(passwordUnlock)
        dest.writeInt(watchLaterStatus)
        // Booleans travel as 1 or 0 and are read back as non-zero tests.
        dest.writeInt(if (isViewMore) 1 else 0)
        dest.writeInt(if (getLastWatchPartition) 1 else 0)
        dest.writeInt(if (isFocus) 1 else 0)
        dest.writeString(adTag)
        dest.writeString(playListContentId)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    // Reads one value for each write, in the same order; a read out of step would shift every
    // later value onto the wrong property.
    class ContentModelCreator : Parcelable.Creator<ContentModel> {
        override fun createFromParcel(source: Parcel): ContentModel {
            // The 36 positional arguments match the 36 constructor properties in order. The !!
            // reads sit only on non-null property types; nullable ones such as listId, contentAge
            // and numberContent are read without it and may stay null.
            return ContentModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
            ).apply {
                // Body properties are assigned after construction, from the eight values written
                // after isComingSoon.
                passwordUnlock = source.readString()
                // watchLaterStatus survives the trip, so a copy keeps the item's watch-later mark.
                watchLaterStatus = source.readInt()
                isViewMore = source.readInt() != 0
                getLastWatchPartition = source.readInt() != 0
                isFocus = source.readInt() != 0
                // adTag and playListContentId were written from non-null properties, so !! holds
                // for parcels this class wrote.
                adTag = source.readString()!!
                playListContentId = source.readString()!!
                // isSelected is the last value; any property added to writeToParcel must be read
                // here at the same position.
                isSelected = source.readInt() != 0
            }
        }

        /**
         * Used when an array of the type is created; every slot starts null.
         */
        override fun newArray(size: Int): Array<ContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentModel> = ContentModelCreator()

        /** A channel entry for [id], played through the channel branch of the play flow. */
        fun createChannelItem(id: String): ContentModel {
            // Every other property keeps its constructor default, for example an empty title and
            // empty image URLs, and posterLayout 4.
            return ContentModel(contentId = id, typeProcess = ProcessType.CHANNEL.value)
        }
    }
}
