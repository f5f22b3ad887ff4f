/*
 * Parcelable data class that Gson fills from the answer and Android parcels carry between
 * components; the nullable strings stay null across a parcel.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An advert attached to a page or a play answer: the ad tag (adInfo), the clip played under it,
 * and the user agent to send when useDefaultUA is 1.
 */
data class AdInfo(
    @SerializedName("ad_info") var adInfo: String? = null,
    @SerializedName("ad_clip_temp") var adClipTemp: String? = null,
    @SerializedName("use_default_ua") var useDefaultUA: Int = 0,
    @SerializedName("default_ua") var defaultUA: String? = null
) : Parcelable {
    /**
     * Reads string, string, int, string: the order writeToParcel writes, which both sides must
     * keep.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adInfo)
        parcel.writeString(adClipTemp)
        parcel.writeInt(useDefaultUA)
        parcel.writeString(defaultUA)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static Creator field that Android's
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<AdInfo> {
        override fun createFromParcel(parcel: Parcel): AdInfo = AdInfo(parcel)

        override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
    }
}
