package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** Where a row's "view more" (or a shortcut row) leads. */
data class DataLink(
    @SerializedName("shortcut_type_code") val shortcutTypeCode: String? = null,
    @SerializedName("cate_id") val cateId: String? = null,
    @SerializedName("cate_name") val cateName: String = "",
    @SerializedName("poster_layout") val posterLayout: Int = 0,
    @SerializedName("module_id") val moduleId: String? = null,
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("partition") val partition: String? = null,
    @SerializedName("type_process") val typeProcess: Int? = null,
    @SerializedName("cate_channel_id") val cateChannelId: String? = null,
    @SerializedName("api_cate_url") val apiCateUrl: String? = null,
    @SerializedName("params_cate") val paramsCate: String? = null,
    @SerializedName("api_list_url") val apiListUrl: String? = null,
    @SerializedName("params_list") val paramsList: String? = null
)
