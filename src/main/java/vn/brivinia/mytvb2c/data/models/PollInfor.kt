/*
 * Carries a poll question between screens as a Parcelable: the secondary constructor reads id then
 * title, the same order writeToParcel writes them, so both must change together.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The question of a meeting poll: its id (sent back when voting) and its title.
 */
class PollInfor(
    var id: String? = null,
    var title: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PollInfor> {
        override fun createFromParcel(parcel: Parcel): PollInfor = PollInfor(parcel)

        override fun newArray(size: Int): Array<PollInfor?> = arrayOfNulls(size)
    }
}
