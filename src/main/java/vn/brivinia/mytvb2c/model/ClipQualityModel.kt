/*
 * Describes one playback quality option parsed from upper-case JSON keys and passes it through a
 * Parcel as four strings, which createFromParcel and writeToParcel must handle in the same order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClipQualityModel(
    @SerializedName("QUALITY_ID")
    var qualityId: String = "",
    @SerializedName("QUALITY_NAME")
    var qualityName: String = "",
    @SerializedName("QUALITY_CODE")
    var qualityCode: String = "",
    @SerializedName("PROFILES")
    var profiles: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClipQualityModel> {
        /**
         * Rebuilds the fields by position as id, name, code, then profiles, and each !! throws if
         * the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): ClipQualityModel {
            return ClipQualityModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClipQualityModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qualityId)
        parcel.writeString(qualityName)
        parcel.writeString(qualityCode)
        parcel.writeString(profiles)
    }

    override fun describeContents(): Int {
        return 0
    }
}
