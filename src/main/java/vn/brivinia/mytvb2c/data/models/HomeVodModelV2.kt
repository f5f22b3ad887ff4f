package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One row of the kids home (and of the rows the kid adapters show): its title, poster layout,
 * items, "view more" flag and the short type key that marks the top-ten and channel rows.
 */
data class HomeVodModelV2(
    @SerializedName(value = "cate_id", alternate = ["SHORTCUT_TYPE_ID"]) var cateId: String = "",
    @SerializedName(value = "cate_name", alternate = ["SHORTCUT_TYPE_NAME"]) var cateName: String = "",
    @SerializedName(value = "type_id", alternate = ["TYPE_ID"]) var typeId: String = "",
    @SerializedName("cate_node_type") var cateNodeType: String? = null,
    @SerializedName("api_list_url") var apiListUrl: String? = null,
    @SerializedName("params_list") var paramsList: String? = null,
    @SerializedName(value = "poster_layout", alternate = ["POSTER_LAYOUT"]) var posterLayout: Int = 0,
    @SerializedName(value = "short_type_key", alternate = ["SHORTCUT_TYPE_KEY"]) var shortTypeKey: String? = null,
    @SerializedName(value = "is_view_more", alternate = ["VIEW_MORE"]) var isViewMore: Int = 0,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("data") var data: MutableList<ContentModel>? = null
)
