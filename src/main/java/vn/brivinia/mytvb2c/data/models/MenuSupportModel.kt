/*
 * Describes one support-menu tab parsed by Gson.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One tab of the support/settings menu (config menu_support): its id (SettingType value), the
 * title in the menu, the header over the page and its images. iconRes is the local icon of the
 * fallback menu built when the config gives none.
 */
data class MenuSupportModel(
    @SerializedName("id")
    val menuId: String = "",
    @SerializedName("title")
    val menuTitle: String = "",
    @SerializedName("header")
    val menuHeader: String = "",
) {
    /**
     * Body properties like this are left out of the data class's equals, hashCode, copy and
     * toString; only the three constructor fields count there.
     */
    @SerializedName("image_active")
    var menuImageActive: String? = null

    @SerializedName("image_inactive")
    var menuImageInActive: String? = null

    @SerializedName("header_image")
    var headerImage: String? = null

    @Transient
    var iconRes: Int = 0
}
