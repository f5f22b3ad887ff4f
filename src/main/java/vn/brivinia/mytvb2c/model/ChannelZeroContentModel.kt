/*
 * Parcelable data class read from the channel-zero list through Gson; the property contnetImageUrl
 * maps to the JSON key content_image_url.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A clip of the channel-zero list; passed to the clip player in its arguments.
 */
data class ChannelZeroContentModel(
    @SerializedName("content_id") val contentId: String = "",
    @SerializedName("type_id") val typeId: String = "",
    @SerializedName("content_title") val contentTitle: String = "",
    @SerializedName("content_image_url") val contnetImageUrl: String = ""
) : Parcelable {

    /**
     * Reads the four strings in writeToParcel order; a null from the parcel becomes "" so the
     * non-null properties hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The write order must match the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(typeId)
        parcel.writeString(contentTitle)
        parcel.writeString(contnetImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChannelZeroContentModel> {
        override fun createFromParcel(parcel: Parcel): ChannelZeroContentModel = ChannelZeroContentModel(parcel)

        override fun newArray(size: Int): Array<ChannelZeroContentModel?> = arrayOfNulls(size)
    }
}
