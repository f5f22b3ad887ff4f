/*
 * Holds a titled list of content items decoded from JSON by Gson field names and carries it across
 * Android components as a Parcelable. writeToParcel writes the title and the item count, then lets
 * each Data item append its own fields to the same Parcel. ContentModelCreator reads the title and
 * count, then calls Data.CREATOR once per item. Each Data writer and its creator must list fields
 * in identical order, with matching int or string reads.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentModel (
    @SerializedName("title")
    val title: String = "",
    @SerializedName("data")
    val data: List<Data> = ArrayList(),
) : Parcelable {
    /**
     * One content item with 23 fields. Kotlin callers that omit an argument get these defaults,
     * such as contentSingle 1, recommendation "0", typeGroup -1 and posterLayout 4. contentTitle,
     * partition, typeId, typeGroup and posterLayout are var, so changing them after construction
     * also changes the generated equals and hashCode results, which matters if an item sits in a
     * hash-based collection.
     */
    data class Data(
        @SerializedName("CONTENT_ID")
        val contentId: String = "",

        @SerializedName("CONTENT_TITLE")
        var contentTitle: String = "",

        @SerializedName("CONTENT_IMAGE_URL")
        val contentImage: String = "",

        @SerializedName("CONTENT_IMAGE_HOR")
        val contentImageHor: String = "",

        @SerializedName("CONTENT_IMAGE_SMALL")
        val contentImageSmall: String = "",

        @SerializedName("PARTITION")
        var partition: String = "",

        @SerializedName("TYPE_ID")
        var typeId: String = "",

        @SerializedName("TRAILER_PATH")
        val trailerPath: String = "",

        @SerializedName("CONTENT_SINGLE")
        val contentSingle: Int = 1,

        @SerializedName("RECOMMENDATION")
        val recommendation: String = "0",

        @SerializedName("SORT_ORDER")
        val sortOrder: String = "",

        @SerializedName("SORT_ORDER_LIST")
        val sortOrderInList: String = "",

        @SerializedName("LIST_ID")
        val listId: String = "",

        @SerializedName("CONTENT_DESC")
        val contentDesc: String = "",

        @SerializedName("TYPE_GROUP")
        var typeGroup: Int = -1,

        @SerializedName("TVOD")
        val tvod: Int = 0,

        @SerializedName("HAS_SCHEDULE")
        val hasSchedule: Int = 0,

        @SerializedName("POSTER_LAYOUT")
        var posterLayout: Int = 4,

        @SerializedName("SHOW_DETAIL")
        val showDetail: Int = 0,

        @SerializedName("CONTENT_AGE")
        val contentAge: String? = null,

        @SerializedName("SHORTCUT_URL")
        val shortcutUrl: String = "",

        @SerializedName("PLAYLIST_CONTENT_ID")
        val playListContentId: String = "",

        @SerializedName("CONTENT_MOVIE")
        val contentMovie: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        // The ints sit at fixed slots: contentSingle is ninth, and typeGroup, tvod, hasSchedule,
        // posterLayout and showDetail fill the fifteenth to nineteenth values. Inserting a field
        // here without the same change in ContentDataCreator shifts every later read.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contentId)
            dest.writeString(contentTitle)
            dest.writeString(contentImage)
            dest.writeString(contentImageHor)
            dest.writeString(contentImageSmall)
            dest.writeString(partition)
            dest.writeString(typeId)
            dest.writeString(trailerPath)
            dest.writeInt(contentSingle)
            dest.writeString(recommendation)
            dest.writeString(sortOrder)
            dest.writeString(sortOrderInList)
            dest.writeString(listId)
            dest.writeString(contentDesc)
            dest.writeInt(typeGroup)
            dest.writeInt(tvod)
            dest.writeInt(hasSchedule)
            dest.writeInt(posterLayout)
            dest.writeInt(showDetail)
            // contentAge and contentMovie are the only nullable strings, so a null written here
            // reads back as null instead of failing a non-null assertion.
            dest.writeString(contentAge)
            dest.writeString(shortcutUrl)
            dest.writeString(playListContentId)
            dest.writeString(contentMovie)
        }

        class ContentDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data {
                // Arguments are evaluated left to right, so each read consumes the next value in
                // the order writeToParcel produced. The two nullable strings are read without !!,
                // and every other string is read with it.
                return Data(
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
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = ContentDataCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Writing the size first lets the creator size its list and stop after exactly that many
        // items. An empty list writes 0 and no item data.
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    class ContentModelCreator : Parcelable.Creator<ContentModel> {
        override fun createFromParcel(
            source: Parcel
        ): ContentModel {
            val title = source.readString()!!
            var count = source.readInt()
            val data = ArrayList<Data>(count)
            // Counts down from the written size, so a count of 3 reads three items back to back
            // and leaves the Parcel positioned after the last one.
            while (count != 0) {
                data.add(Data.CREATOR.createFromParcel(source))
                count--
            }
            return ContentModel(title, data)
        }

        override fun newArray(size: Int): Array<ContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentModel> = ContentModelCreator()
    }

}
