package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One category of a list (channel categories, VOD categories). Same keys as the category entries
 * of CateModel.Data; the callers use it as a flat model.
 */
data class CategoryModel(
    @SerializedName("CATE_ID")
    val cateId: String = "",

    @SerializedName("CATE_CODE")
    val cateCode: String? = null,

    @SerializedName("CATE_NAME")
    val cateName: String = "",

    @SerializedName("TYPE_ID")
    val typeId: String = "",

    @SerializedName("CATE_NODE_TYPE")
    val cateNodeType: String = "",

    @SerializedName("PARENT_ID")
    val parentId: String? = null,

    @SerializedName("title")
    val title: String = "",

    /** Query of the category's list request; replaces the data link's for node type "1". */
    @SerializedName("PARAMS_LIST")
    val paramsList: String? = null,
) : Serializable {
    /** The selected category of its list; the lists set it on a copy so the adapter rebinds. */
    @Transient
    var isChecked: Boolean = false
}
