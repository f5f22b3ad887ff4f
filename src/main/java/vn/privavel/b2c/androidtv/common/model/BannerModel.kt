/*
 * Describes a banner group parsed from JSON: a title, a list of Data entries, and the type_change
 * and time_change values. It is Parcelable so it can be passed between Android components.
 * writeToParcel writes the Data list inline as a count followed by each entry.
 * CREATOR.createFromParcel rebuilds the object by reading the same values in the same order.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonName

data class BannerModel(
        @field:JsonName("title") val title: String,
        @field:JsonName("data") val data: List<Data>,
        @field:JsonName("type_change") val typeChange: String,
        @field:JsonName("time_change") var timeChange: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list sits between title and typeChange, so the reader must consume every entry before
     * reading typeChange. Reordering these writes would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(typeChange)
        parcel.writeInt(timeChange)
    }

    /**
     * Unlike the parent's keys, these JSON keys are upper case. desc is the only nullable field.
     */
    data class Data(
            @field:JsonName("TITLE") val title: String,
            @field:JsonName("DESCRIPTION") val desc: String?,
            @field:JsonName("IMAGE_BANNER") val imageBanner: String,
            @field:JsonName("CONTENT_ID") val contentId: String,
            @field:JsonName("TYPE_ID") val typeId: String,
            @field:JsonName("PARTITION") val partition: String,
            @field:JsonName("TYPE_GROUP") val typeGroup: Int,
            @field:JsonName("SHOW_DETAIL") val showDetail: Int,
            @field:JsonName("CONTENT_SINGLE") val contentSingle: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // writeString accepts null, which is why the creator reads desc back without !!.
            parcel.writeString(desc)
            parcel.writeString(imageBanner)
            parcel.writeString(contentId)
            parcel.writeString(typeId)
            parcel.writeString(partition)
            parcel.writeInt(typeGroup)
            parcel.writeInt(showDetail)
            parcel.writeInt(contentSingle)

        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                        parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            val title = parcel.readString()!!
            // Example: the parcel holds the title, count 3, three Data records, typeChange and
            // timeChange. The loop counts 3 down to 0, adding one Data per pass, so typeChange is
            // read right after the last record.
            var count = parcel.readInt()
            val data = ArrayList<Data>(count)
            while (count != 0) {
                data.add(Data.createFromParcel(parcel))
                count--
            }
            val typeChange = parcel.readString()!!
            val timeChange = parcel.readInt()
            return BannerModel(title, data, typeChange, timeChange)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
