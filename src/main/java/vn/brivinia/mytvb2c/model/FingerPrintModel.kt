/*
 * Holds fingerprint display settings, all kept as strings, which are received through Gson and
 * passed between Android components as a Parcelable. The Parcel constructor reads the eight
 * strings in the same order writeToParcel writes them.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FingerPrintModel(
    @SerializedName("isShow") val isShow:String,
    @SerializedName("showTime") val showTime:String,
    @SerializedName("timeOut") val timeOut:String,
    @SerializedName("isShowSerial") val isShowSerial:String?,
    @SerializedName("top720") val top720:String,
    @SerializedName("topNormal") val topNormal:String,
    @SerializedName("type") val type:String,
    @SerializedName("textSize") val textSize:String
):Parcelable {
    /**
     * Only isShowSerial is read without a non-null assertion, so a null written for it comes back
     * as null. Every other value is asserted non-null on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isShow)
        parcel.writeString(showTime)
        parcel.writeString(timeOut)
        parcel.writeString(isShowSerial)
        parcel.writeString(top720)
        parcel.writeString(topNormal)
        parcel.writeString(type)
        parcel.writeString(textSize)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds instances from a Parcel; newArray returns an array of nulls of the given
     * size.
     */
    companion object CREATOR : Parcelable.Creator<FingerPrintModel> {
        override fun createFromParcel(parcel: Parcel): FingerPrintModel {
            return FingerPrintModel(parcel)
        }

        override fun newArray(size: Int): Array<FingerPrintModel?> {
            return arrayOfNulls(size)
        }
    }
}
