/*
 * Models a titled category with an image and a list of entries, read by Gson from the keys title,
 * image and data and passed between Android components as a Parcelable. Parcel data goes title,
 * logo, entry count, then each entry, and the Parcel constructor reads in that same order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CateModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val logo: String = "",
    @SerializedName("data") val data: MutableList<Data> = mutableListOf()
) : Parcelable {
    data class Data(
        @SerializedName("id") val cateId: String = "",
        @SerializedName("name") val name: String = ""
    ) : Parcelable {
        /**
         * Declared in the class body, so equals, hashCode, copy and the parcel all skip it; an
         * entry rebuilt from a parcel is always unchecked.
         */
        var isChecked: Boolean = false

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cateId)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Data>().apply {
            // Count prefix written by writeToParcel; a value of 3 means three Data records follow,
            // each read by Data.CREATOR.
            val size = parcel.readInt()
            repeat(size) {
                val data = Data.CREATOR.createFromParcel(parcel)
                this.add(data)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(logo)
        parcel.writeInt(data.size)
        // Each entry writes cateId then name, matching what the Data Parcel constructor reads
        // back.
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CateModel> {
        override fun createFromParcel(parcel: Parcel): CateModel {
            return CateModel(parcel)
        }

        override fun newArray(size: Int): Array<CateModel?> {
            return arrayOfNulls(size)
        }
    }

}
