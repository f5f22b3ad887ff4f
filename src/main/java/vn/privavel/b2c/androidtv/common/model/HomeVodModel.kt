/*
 * Bundles an optional banner, category model and content model from one JSON response and parcels
 * them as a unit. Each part sits behind a presence flag so that null parts survive the round trip.
 * The creator reads each flag and model in the same banner, category, content order the writer
 * uses.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeVodModel(
    @SerializedName("banner")
    val banner: BannerModel?,
    @SerializedName("category")
    val cate: CateModel?,
    @SerializedName("content")
    val content: ContentModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable model is preceded by an int flag: 1 when present, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(banner != null) {
            dest.writeInt(1)
            banner.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if(cate != null) {
            dest.writeInt(1)
            cate.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if(content != null) {
            dest.writeInt(1)
            content.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
    class HomeVodModelCreator : Parcelable.Creator<HomeVodModel> {
        override fun createFromParcel(source: Parcel): HomeVodModel {
            // Constructor arguments are evaluated in order, so each flag is read right before its
            // model. Any non-zero flag counts as present, and a 0 flag skips straight to the next
            // flag.
            return HomeVodModel(
                if (source.readInt() != 0) BannerModel.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) CateModel.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) ContentModel.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<HomeVodModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeVodModel> = HomeVodModelCreator()
    }
}
