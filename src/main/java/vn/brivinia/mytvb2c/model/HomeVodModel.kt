/*
 * Groups an optional banner, category and content model into one Parcelable. Each nested model is
 * written after an Int presence flag and is read back through that model's own CREATOR.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeVodModel(
    @SerializedName("banner") val banner: BannerModel?,
    @SerializedName("category") val cate: MovieCateModel?,
    @SerializedName("content") val content: ContentV2Model?

) : Parcelable{
    /**
     * Each argument reads its flag first, and a nonzero flag means the nested model's data
     * follows. Reads must therefore stay in banner, category, content order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)  BannerModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0)  MovieCateModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0)  ContentV2Model.CREATOR.createFromParcel(parcel)else null
        ) {
    }

    /**
     * For example, a null banner, a present category and a null content write 0, then 1 followed
     * by the category's fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banner != null){
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if (cate != null){
            parcel.writeInt(1)
            cate.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if (content != null){
            parcel.writeInt(1)
            content.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeVodModel> {
        override fun createFromParcel(parcel: Parcel): HomeVodModel {
            return HomeVodModel(parcel)
        }

        override fun newArray(size: Int): Array<HomeVodModel?> {
            return arrayOfNulls(size)
        }
    }
}
