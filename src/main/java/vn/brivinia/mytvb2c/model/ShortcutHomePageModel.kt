/*
 * Gson-mapped homepage shortcut row: type ids and name, poster layout and homepage type codes, a
 * view-more value defaulting to 1, and its items of type T under "data".
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class ShortcutHomePageModel<T: Any>
(
    @SerializedName("SHORTCUT_TYPE_ID")
    var shortcutTypeId: String,

    @SerializedName("SHORTCUT_TYPE_NAME")
    var shortcutTypeName: String,

    @SerializedName("TYPE_ID")
    var typeId: String,

    @SerializedName("POSTER_LAYOUT")
    var posterLayout: Int,

    @SerializedName("HOMEPAGE_TYPE")
    var homepageType: Int,

    @SerializedName("VIEW_MORE")
    var viewMore: Int = 1,

    @SerializedName("data")
    var data: List<T>
)
