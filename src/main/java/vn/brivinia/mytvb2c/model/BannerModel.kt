/*
 * Parcelable Gson model for a banner group: a title, a list of banner items, a change mode and a
 * change interval. writeToParcel writes the parcel, and the Parcel constructors read it back
 * through the CREATOR companions. Both sides must therefore keep the same order: title, item
 * count, each item's nine fields, typeChange, then timeChange. Nested Data items are written
 * inline by the outer model, not through writeParcelable.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BannerModel(
    @JsonKey("title") val title: String = "",
    @JsonKey("data") val data: List<Data> = ArrayList(),
    @JsonKey("type_change") val typeChange: String = "repeat",
    @JsonKey("time_change") var timeChange: Int
):Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null title or typeChange falls back
     * to the primary constructor's defaults, "" and "repeat".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        parcel.readString() ?: "repeat",
       parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(typeChange)
        parcel.writeInt(timeChange)
    }

    override fun describeContents(): Int {
        return 0
    }
    data class Data(
        @JsonKey("TITLE") val title: String,
        @JsonKey("DESCRIPTION") val desc: String?,
        @JsonKey("IMAGE_BANNER") val imageBanner: String,
        @JsonKey("CONTENT_ID") val contentId: String,
        @JsonKey("TYPE_ID") val typeId: String,
        @JsonKey("PARTITION") val partition: String,
        @JsonKey("TYPE_GROUP") val typeGroup:Int,
        @JsonKey("SHOW_DETAIL") val showDetail:Int,
        @JsonKey("CONTENT_SINGLE") val contentSingle:Int
    ):Parcelable{
        /**
         * Every string except desc is asserted non-null, so a parcel holding null for any of them
         * throws NullPointerException here. Only desc can round-trip as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Writes six strings, then three ints. The constructor above reads them in exactly this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeString(imageBanner)
            parcel.writeString(contentId)
            parcel.writeString(typeId)
            parcel.writeString(partition)
            parcel.writeInt(typeGroup)
            parcel.writeInt(showDetail)
            parcel.writeInt(contentSingle)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Besides the framework, BannerModel's parcel constructor also calls this directly for
         * each item.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
