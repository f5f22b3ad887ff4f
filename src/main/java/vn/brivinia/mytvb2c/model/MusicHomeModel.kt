/*
 * Groups an optional banner, category and content section decoded by Gson and makes the group
 * Parcelable. Each section is sent as an int flag, 0 for null and 1 otherwise, followed by that
 * section's own parceled data, and the Parcel constructor reads them back in the same banner,
 * category, content order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MusicHomeModel(
    @SerializedName("banner")
    val banner: BannerModel?,

    @SerializedName("category")
    val cate: MovieCateModel?,

    @SerializedName("content")
    val content: ContentV2Model?
) : Parcelable {
    /**
     * Each let reads the flag first, and only when it is nonzero does the nested CREATOR consume
     * the section's data, so a null section takes up just the one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else BannerModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else MovieCateModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentV2Model.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banner == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        }

        if (cate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cate.writeToParcel(parcel, 0)
        }

        if (content == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicHomeModel> {
        override fun createFromParcel(parcel: Parcel): MusicHomeModel = MusicHomeModel(parcel)
        override fun newArray(size: Int): Array<MusicHomeModel?> = arrayOfNulls(size)
    }
}
