package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** One page of a category's content list, with the category's header info. */
data class ListVodModel(
    @SerializedName("info") var info: Info? = null,
    @SerializedName("data") var data: MutableList<ContentModel>? = null
) {
    /** The category header: logo, name and whether item titles are shown ("1"). */
    data class Info(
        @SerializedName("logo") var logo: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("show_title") var showTitle: String? = null
    )
}
