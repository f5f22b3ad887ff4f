/*
 * Gson reads each field from its lowercase key or, through the alternate names, from the uppercase
 * keys, so one class parses both poster rows and shortcut rows:
 * {"SHORTCUT_TYPE_ID":"7","VIEW_MORE":1} gives cateId "7" and viewMore 1. Because every parameter
 * has a default, an absent key keeps that default, such as showTitle 1. tvcBannerModel is a
 * transient field, which Gson neither reads nor writes, so it exists only in memory.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** A row of posters on the home and VOD pages. */
data class VodRowModel(
    @SerializedName(value = "cate_id", alternate = ["SHORTCUT_TYPE_ID"]) var cateId: String = "",
    @SerializedName(value = "cate_name", alternate = ["SHORTCUT_TYPE_NAME"]) var cateName: String = "",
    @SerializedName(value = "type_id", alternate = ["TYPE_ID"]) var typeId: String = "",
    @SerializedName(value = "poster_layout", alternate = ["POSTER_LAYOUT"]) var posterLayout: Int = 0,
    @SerializedName("data") var data: MutableList<ContentModel>? = null,
    @SerializedName("data_link") var dataLink: DataLink? = null,
    @SerializedName(value = "view_more", alternate = ["VIEW_MORE"]) var viewMore: Int = 0,
    @SerializedName("show_title") var showTitle: Int = 1,
    @SerializedName("topten_status") var toptenStatus: Int = 0,
    @SerializedName("preview_status") var previewStatus: Int = 0,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("cate_node_type") var cateNodeType: String? = null,
    @SerializedName("module_service_id") var moduleServiceId: String? = null,
    // 1 when the server marks the row's data as stale (the watching row is then fetched again);
    // the key "expired" is chosen in the style of the keys above.
    @SerializedName("expired") var expired: Int = 0
) {
    /** Set on the rows the home page inserts for an advertising banner. */
    @Transient
    var tvcBannerModel: TvcBannerModel.Banner? = null

    /**
     * Copies the link's ids and turns a null cateId or typeId into "". data stays null and the
     * other flags keep their defaults, so the row carries only what is needed to open the link.
     */
    companion object {
        /** A row standing for a linkable item's data link, so the category screen can open it. */
        fun buildForLinkable(link: DataLink, cateNodeType: String): VodRowModel = VodRowModel(
            cateId = link.cateId.orEmpty(),
            cateName = link.cateName,
            typeId = link.typeId.orEmpty(),
            posterLayout = link.posterLayout,
            dataLink = link,
            cateNodeType = cateNodeType,
            moduleServiceId = link.moduleId
        )
    }
}
