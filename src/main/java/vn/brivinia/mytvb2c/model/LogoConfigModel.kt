package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ov1

data class LogoConfigModel(
    @ov1("ID") val id: Int,
    @ov1("NAME") val name: String,
    @ov1("X_AXIS") val x: Int,
    @ov1("Y_AXIS") val y: Int,
    @ov1("RATIO") val ratio: Int,
    @ov1("LOGO") val logo: String
) : Parcelable {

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
    }

    /**
     * Reading order must match writeToParcel: id, name, x, y, ratio, logo.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!
    )
}
