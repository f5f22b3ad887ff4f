/*
 * Parses an album response and carries it between screens as a Parcelable. The parcel holds the
 * entry list first and then the Detail fields inline, and createFromParcel reads them back in that
 * same order.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An album with its entries (PlaybackNavigator.playAlbum plays one of dataList); detail is the
 * album itself, under "info_content" as in ContentDetailModel. The keys of Detail follow
 * ContentModel; WATCH_LATER_STATUS is chosen here (1 added, 0 not), since no source shows it.
 * Parcelable so the album player can take it in its arguments ("album_model").
 */
data class AlbumDetailModel(
    @SerializedName("data") val dataList: MutableList<ContentModel> = ArrayList(),
    @SerializedName("info_content") val detail: Detail = Detail()
) : Parcelable {
    data class Detail(
        @SerializedName("CONTENT_ID") val contentId: String = "",
        @SerializedName("TYPE_ID") val typeId: String = "",
        @SerializedName("CONTENT_TITLE") val contentTitle: String = "",
        @SerializedName("WATCH_LATER_STATUS") var watchLaterStatus: Int = 0
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Written without writeParcelable, so no class name comes before these fields; the outer
         * creator reads them through Detail.CREATOR directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contentId)
            dest.writeString(typeId)
            dest.writeString(contentTitle)
            dest.writeInt(watchLaterStatus)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Detail> {
                // The arguments follow the write order. All three strings were written from
                // non-null properties, so the !! reads hold for parcels this class wrote.
                override fun createFromParcel(source: Parcel) =
                    Detail(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Detail>(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list goes first; createFromParcel must read it before the Detail fields, or every
        // value would shift.
        dest.writeTypedList(dataList)
        detail.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumDetailModel> {
            // Kotlin evaluates arguments left to right, so the list is read before the detail,
            // matching writeToParcel.
            override fun createFromParcel(source: Parcel) =
                AlbumDetailModel(source.createTypedArrayList(ContentModel.CREATOR)!!, Detail.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<AlbumDetailModel>(size)
        }
    }
}
