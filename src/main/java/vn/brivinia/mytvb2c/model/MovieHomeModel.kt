/*
 * Bundles an optional banner, category block and content block from one JSON response into a
 * Parcelable. Any part may be missing, so writeToParcel and the Parcel constructor exchange a
 * presence flag before handing that part to its own creator.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieHomeModel(
    @SerializedName("banner")
    val banner: BannerModel?,
    @SerializedName("category")
    val cate: MovieCateModel?,
    @SerializedName("content")
    val content: ContentV2Model?
) : Parcelable {
    // each nullable field is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) BannerModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MovieCateModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ContentV2Model.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Banner, then category, then content must match the constructor's read order. For example, if
     * only cate is present, this writes 0, then 1, then the category's values, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banner != null) {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cate != null) {
            parcel.writeInt(1)
            cate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (content != null) {
            parcel.writeInt(1)
            content.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MovieHomeModel> {
        override fun createFromParcel(parcel: Parcel): MovieHomeModel {
            return MovieHomeModel(parcel)
        }

        override fun newArray(size: Int): Array<MovieHomeModel?> {
            return arrayOfNulls(size)
        }
    }
}
