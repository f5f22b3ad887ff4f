package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.VodRowModel

/**
 * An entry of the left menu. menuType "0" is a fixed entry (menuId -9992 to -9999, icon from
 * iconRes), "1" a service (icons from the three URLs, the service in serviceInfo).
 */
data class MenuLeftModel(
    @SerializedName("menu_id") val menuId: String,
    @SerializedName("menu_title") val menuTitle: String,
    @SerializedName("menu_type") val menuType: String,
    val iconRes: Int,
    @SerializedName("icon_inactive") val iconInActive: String,
    @SerializedName("icon_active") val iconActive: String,
    @SerializedName("icon_focus") val iconFocus: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the selection state.
     */
    var isSelected: Boolean = false

    /** The entry of the screen that is showing. */
    var isActive: Boolean = false

    var serviceInfo: HomepageServiceModel? = null

    /** The VOD service's submenu rows. */
    var submenuList: List<VodRowModel>? = null
}
