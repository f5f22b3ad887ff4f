/*
 * An answer option that Gson fills from the poll answer and that moves between screens as a
 * Parcelable, selection included.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer option of a meeting poll. isSelected is the screen's choice, not server data.
 */
class Item(
    var id: String? = null,
    var ord: Int = 0,
    var title: String? = null,
) : Parcelable {
    @Transient
    var isSelected: Boolean = false

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(), parcel.readString()) {
        isSelected = parcel.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(ord)
        dest.writeString(title)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
