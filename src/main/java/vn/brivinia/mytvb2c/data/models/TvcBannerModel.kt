package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** An advertising (TVC) banner row and the row index it is shown at. */
data class TvcBannerModel(
    @SerializedName("position") val position: Int = 0,
    @SerializedName("banner") val banner: Banner? = null
) {
    data class Banner(
        @SerializedName("banner_size") val bannerSize: String? = null,
        @SerializedName("data") val dataList: List<Data> = ArrayList()
    ) {
        data class Data(
            @SerializedName("banner_id") val bannerId: Int? = null,
            @SerializedName("image_poster") val imagePoster: String? = null
        )
    }
}
