/*
 * Holds one recommendation module that Gson reads from upper-case JSON keys, plus a programId with
 * no SerializedName that defaults to -1. It travels between components as a Parcelable, written
 * and read field by field in declaration order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only programId is a var, so it is the one field that can be set after construction. moduleTypeID
 * defaults to the string "0", not an empty string.
 */
data class RecommendModel(
    @SerializedName("MODULE_ID") val moduleId: String = "",
    @SerializedName("MODULE_NAME") val moduleName: String = "",
    @SerializedName("MODULE_POSTER") val modulePoster: String = "",
    @SerializedName("MODULE_SORT_ORDER") val moduleSortOrder: String = "",
    @SerializedName("MODULE_HOMEPAGE_TYPE") val moduleHomePageType: Int = 0,
    @SerializedName("MODULE_TYPE_ID") val moduleTypeID: String = "0",
    @SerializedName("MODULE_SERVICE_ID") val moduleServiceId: String = "",
    @SerializedName("MODULE_SERVICE_URL") val moduleServiceUrl: String = "",
    var programId: Long = -1
) : Parcelable {
    /**
     * programId is written last with writeLong, so the reader must take it with readLong in the
     * final position. Reading it as an int would misread the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(moduleId)
        writeString(moduleName)
        writeString(modulePoster)
        writeString(moduleSortOrder)
        writeInt(moduleHomePageType)
        writeString(moduleTypeID)
        writeString(moduleServiceId)
        writeString(moduleServiceUrl)
        writeLong(programId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendModel> {
        /**
         * All eight strings are asserted non-null, so a null written in any string slot throws a
         * NullPointerException on read.
         */
        override fun createFromParcel(parcel: Parcel): RecommendModel = with(parcel) {
            RecommendModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RecommendModel?> {
            return arrayOfNulls(size)
        }
    }
}
