/*
 * Single-choice option that travels in a Bundle as a Parcelable: writeToParcel writes id, title
 * and the checked flag in that order, and CREATOR reads them back in the same order, so both sides
 * must change together.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One choice of a single-choice list (SingleOptionDialogFragment2): its id, the title shown and
 * whether it is the one selected.
 */
class SingleOption(
    var id: String = "",
    var title: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The flag is stored as a byte, 1 or 0; on reading, any non-zero byte means checked.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SingleOption> {
        override fun createFromParcel(parcel: Parcel): SingleOption =
            SingleOption(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readByte() != 0.toByte())

        override fun newArray(size: Int): Array<SingleOption?> = arrayOfNulls(size)
    }
}
