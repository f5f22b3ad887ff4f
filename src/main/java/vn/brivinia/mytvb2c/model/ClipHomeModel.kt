/*
 * Bundles an optional banner, category and content block, parsed by Gson from the keys banner,
 * category and content, and flattens them into a Parcel so the group can pass between Android
 * components. createFromParcel must read back in exactly the order that writeToParcel writes.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClipHomeModel(
    @SerializedName("banner")
    val banner: BannerModel?,
    @SerializedName("category")
    val cate: MovieCateModel?,
    @SerializedName("content")
    val content: ContentV2Model?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag (1 = present, 0 = null)
        banner?.let {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
        cate?.let {
            parcel.writeInt(1)
            cate.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
        content?.let {
            parcel.writeInt(1)
            content.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClipHomeModel> {
        /**
         * Reads three int flags in banner, category, content order, each followed by a nested
         * object only when the flag is non-zero. For example, flags 0, 1, 0 yield only a category,
         * with banner and content left null.
         */
        override fun createFromParcel(parcel: Parcel): ClipHomeModel {
            return ClipHomeModel(
                if (parcel.readInt() != 0) BannerModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) MovieCateModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ContentV2Model.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ClipHomeModel?> {
            return arrayOfNulls(size)
        }
    }
}
