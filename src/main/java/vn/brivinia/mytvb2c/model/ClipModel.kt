/*
 * Holds one clip entry parsed by Gson from upper-case JSON keys, with empty-string and zero
 * defaults for fields the JSON leaves out. It can also be passed through a Parcel, where
 * writeToParcel and createFromParcel must keep the same eight-field order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClipModel(
    @SerializedName("CONTENT_ID")
    var contentId: String = "",
    @SerializedName("CONTENT_NAME")
    var contentName: String = "",
    @SerializedName("CONTENT_DESC")
    val contentDesc: String = "",
    @SerializedName("CONTENT_VER_POSTER")
    val contentVerPosterUrl: String = "",
    @SerializedName("CONTENT_HOR_POSTER")
    val contentHorPosterUrl: String = "",
    @SerializedName("TYPE_ID")
    var typeId: String = "",
    @SerializedName("CONTENT_SINGLE")
    var contentSingle: Int = 0,
    @SerializedName("SERVICE_ID")
    var serviceId: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClipModel> {
        override fun createFromParcel(parcel: Parcel): ClipModel {
            // Reads seven strings and one int by position, with contentSingle as the seventh
            // value, so reordering this list or writeToParcel shifts every later field. Each !!
            // throws if the parcel yields a null string.
            return ClipModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClipModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in constructor order, placing the int between typeId and serviceId to
     * mirror createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(contentName)
        parcel.writeString(contentDesc)
        parcel.writeString(contentVerPosterUrl)
        parcel.writeString(contentHorPosterUrl)
        parcel.writeString(typeId)
        parcel.writeInt(contentSingle)
        parcel.writeString(serviceId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
