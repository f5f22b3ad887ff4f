/*
 * Carries one extra product entry parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. Every property has a default. The Parcel constructor and
 * writeToParcel share one field order, so whatever one writes, the other reads back.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraProductModel(
    @SerializedName("id")val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("logo") val logo: String = "" ,
    @SerializedName("register") val register: Int = 0,
    @SerializedName("content_type") val contentType: String = "",
    @SerializedName("product_code") val productCode: String = "",
    @SerializedName("service_code") val serviceCode: String = "",
    @SerializedName("message") val message: String = ""

    ): Parcelable {
    /**
     * Reads the eight values in exactly the order writeToParcel writes them, with register as the
     * only Int. Swapping two reads or two writes would put values into the wrong fields.
     */
    constructor(parcel: Parcel)
            : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(logo)
        parcel.writeInt(register)
        parcel.writeString(contentType)
        parcel.writeString(productCode)
        parcel.writeString(serviceCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ExtraProductModel> {
        override fun createFromParcel(parcel: Parcel): ExtraProductModel {
            return ExtraProductModel(parcel)
        }

        override fun newArray(size: Int): Array<ExtraProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
