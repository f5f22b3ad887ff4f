/*
 * Carries a titled list of content entries that Gson decodes from JSON through the serialized
 * names, and lets the whole structure travel in an Android Parcel. The outer model writes its
 * title, then the entry count, then each entry through that entry's own writeToParcel. Its parcel
 * constructor reads them back in exactly that sequence. Each entry writes its 23 constructor
 * values in declaration order and reads them in the same order, so the write and read lists must
 * be changed together.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentV2Model(
    @SerializedName("title") val title: String = "",
    @SerializedName("data") val data: MutableList<Data> = mutableListOf()
) : Parcelable {
    /**
     * Reads the title first, then rebuilds the list; readString()!! throws if the title slot held
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Data>().apply {
            // The int written by writeToParcel gives how many entry records follow. For example, 3
            // means three consecutive records are read, and 0 leaves the list empty.
            parcel.readInt().run {
                for (x in 0 until this) {
                    // createFromParcel returns a non-null Data, so every record that is read gets
                    // added.
                    Data.CREATOR.createFromParcel(parcel)?.apply {
                        add(this)
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The size must come before the entries so the reader knows how many records to consume.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ContentV2Model> {
        override fun createFromParcel(parcel: Parcel): ContentV2Model {
            return ContentV2Model(parcel)
        }

        override fun newArray(size: Int): Array<ContentV2Model?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One content entry. Most string fields are non-null, while contentAge and contentMovie may be
     * null; the four flags declared in the body sit outside the primary constructor.
     */
    data class Data(
        @SerializedName("CONTENT_ID") val contentId: String,
        @SerializedName("CONTENT_TITLE") var contentTitle: String,
        @SerializedName("CONTENT_IMAGE_URL") val contentImage: String,
        @SerializedName("CONTENT_IMAGE_HOR") val contentImageHor: String,
        @SerializedName("CONTENT_IMAGE_SMALL") val contentImageSmall: String,
        @SerializedName("PARTITION") var partition: String,
        @SerializedName("TYPE_ID") var typeId: String,
        @SerializedName("TRAILER_PATH") val trailerPath: String,
        @SerializedName("CONTENT_SINGLE") val contentSingle: Int = 1,
        @SerializedName("RECOMMENDATION") val recommendation: String,
        @SerializedName("SORT_ORDER") val sortOrder: String,
        @SerializedName("SORT_ORDER_LIST") val sortOrderInList: String,
        @SerializedName("LIST_ID") val listId: String,
        @SerializedName("CONTENT_DESC") val contentDesc: String,
        @SerializedName("TYPE_GROUP") var typeGroup: Int,
        @SerializedName("TVOD") val tvod: Int,
        @SerializedName("HAS_SCHEDULE") val hasSchedule: Int,
        @SerializedName("POSTER_LAYOUT") var posterLayout: Int,
        @SerializedName("SHOW_DETAIL") val showDetail: Int,
        @SerializedName("CONTENT_AGE") val contentAge: String? = null,
        @SerializedName("SHORTCUT_URL") val shortcutUrl: String = "",
        @SerializedName("PLAYLIST_CONTENT_ID") val playListContentId: String = "",
        @SerializedName("CONTENT_MOVIE") val contentMovie: String? = ""
    ) : Parcelable {
        // Reads in the order writeToParcel writes: eight strings, contentSingle, five strings,
        // five ints, contentAge (nullable), two strings, then contentMovie (nullable). Each !!
        // throws if that slot held null.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        // Fills defaults: contentSingle 1, recommendation "0", typeGroup -1, posterLayout 4, the
        // other ints 0 and contentAge null. shortcutUrl, playListContentId and contentMovie take
        // their declared defaults.
        constructor() : this(
            "", "", "", "", "", "", "", "", 1, "0", "", "", "", "", -1, 0, 0, 4, 0, null
        )

        constructor(contentId: String) : this(
            contentId, "", "", "", "", "", "", "", 1, "0", "", "", "", "", -1, 0, 0, 4, 0, null
        )

        // shortcutUrl is the third parameter but is passed last, into the shortcutUrl slot, while
        // contentImage goes to the image URL slot.
        constructor(contentId: String, contentTitle: String, shortcutUrl: String, contentImage: String) : this(
            contentId,
            contentTitle,
            contentImage,
            "", "", "", "", "", 1, "0", "", "", "", "", -1, 0, 0, 4, 0, null,
            shortcutUrl
        )

        // verticalPoster maps to contentImage and horizontalPoster to contentImageHor;
        // contentImageSmall and trailerPath are left empty.
        constructor(
            contentId: String,
            contentTitle: String,
            typeId: String,
            partition: String,
            verticalPoster: String,
            horizontalPoster: String,
            contentSingle: Int,
            recommendation: String
        ): this(
            contentId,
            contentTitle,
            verticalPoster,
            horizontalPoster,
            "",
            partition,
            typeId,
            "",
            contentSingle,
            recommendation,
            "", "", "", "", -1, 0, 0, 4, 0, null,
            ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentId)
            parcel.writeString(contentTitle)
            parcel.writeString(contentImage)
            parcel.writeString(contentImageHor)
            parcel.writeString(contentImageSmall)
            parcel.writeString(partition)
            parcel.writeString(typeId)
            parcel.writeString(trailerPath)
            parcel.writeInt(contentSingle)
            parcel.writeString(recommendation)
            parcel.writeString(sortOrder)
            parcel.writeString(sortOrderInList)
            parcel.writeString(listId)
            parcel.writeString(contentDesc)
            parcel.writeInt(typeGroup)
            parcel.writeInt(tvod)
            parcel.writeInt(hasSchedule)
            parcel.writeInt(posterLayout)
            parcel.writeInt(showDetail)
            // contentAge and contentMovie may be written as null, which matches their nullable
            // reads.
            parcel.writeString(contentAge)
            parcel.writeString(shortcutUrl)
            parcel.writeString(playListContentId)
            parcel.writeString(contentMovie)
        }

        override fun describeContents(): Int {
            return 0
        }

        // These UI flags are not constructor properties, so equals, hashCode, copy and the parcel
        // leave them out, and any rebuilt copy starts with them false.
        var isPlayed: Boolean = false
        var isViewMore: Boolean = false
        var isTrailerError: Boolean = false
        var isSelected: Boolean = false

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel!!)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
