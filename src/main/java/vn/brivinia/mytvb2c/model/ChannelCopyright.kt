/*
 * Holds a channel's start time, end time and video URL, read by Gson from upper-case JSON keys and
 * carried between components as a Parcelable.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelCopyright(
    @SerializedName("START_TIME")
    var startTime: String? = "",
    @SerializedName("SHORTCUT_TYPE_CHANNEL")
    var channelId: String? = null,
    @SerializedName("END_TIME")
    var endTime: String? = "",
    @SerializedName("VIDEO_URL")
    var videoUrl: String? = ""
) : Parcelable {

    /**
     * Reads the four fields in the order writeToParcel writes them; with no non-null assertion, a
     * null such as the default channelId comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(channelId)
        parcel.writeString(endTime)
        parcel.writeString(videoUrl)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelCopyright> {
        override fun createFromParcel(parcel: Parcel): ChannelCopyright {
            return ChannelCopyright(parcel)
        }

        override fun newArray(size: Int): Array<ChannelCopyright?> {
            return arrayOfNulls(size)
        }
    }


}
