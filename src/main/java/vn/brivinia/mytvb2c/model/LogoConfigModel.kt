package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogoConfigModel(
    @SerializedName("ID") val id: Int,
    @SerializedName("NAME") val name: String,
    @SerializedName("X_AXIS") val x: Int,
    @SerializedName("Y_AXIS") val y: Int,
    @SerializedName("RATIO") val ratio: Int,
    @SerializedName("LOGO") val logo: String
) : Parcelable {

    /** When the logo shows and hides (epoch seconds; ContentPlayerFragment's logo timer). Wire names chosen after the other keys. */
    @SerializedName("START_TIME") var startTime: Long = 0
    @SerializedName("END_TIME") var endTime: Long = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoConfigModel> {
            override fun createFromParcel(source: Parcel) = LogoConfigModel(source)
            override fun newArray(size: Int) = arrayOfNulls<LogoConfigModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeInt(x)
        writeInt(y)
        writeInt(ratio)
        writeString(logo)
        writeLong(startTime)
        writeLong(endTime)
    }

    /**
     * Reading order must match writeToParcel: id, name, x, y, ratio, logo, startTime, endTime.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!
    ) {
        startTime = source.readLong()
        endTime = source.readLong()
    }
}
