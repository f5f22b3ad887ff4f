/*
 * Gson model of one banner row. Every constructor parameter of these classes has a default, so
 * Kotlin provides a no-argument constructor and a key missing from the JSON keeps its default,
 * such as position 0 or an empty dataList. A parameter added without a default would lose this.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** An advertising (TVC) banner row and the row index it is shown at. */
data class TvcBannerModel(
    @SerializedName("position") val position: Int = 0,
    @SerializedName("banner") val banner: Banner? = null
) {
    /**
     * The row's images, passed through in the order the server sends them.
     */
    data class Banner(
        @SerializedName("banner_size") val bannerSize: String? = null,
        @SerializedName("data") val dataList: List<Data> = ArrayList()
    ) {
        data class Data(
            @SerializedName("banner_id") val bannerId: Int? = null,
            @SerializedName("image_poster") val imagePoster: String? = null,
            // What a click opens: node type "6" plays data_link's content, any other node type
            // opens data_link's list (CategoryContentFragment). Keys chosen in the style of
            // VodRowModel ("cate_node_type", "data_link").
            @SerializedName("cate_node_type") val cateNodeType: String? = null,
            @SerializedName("data_link") val dataLink: DataLink? = null
        )
    }
}
