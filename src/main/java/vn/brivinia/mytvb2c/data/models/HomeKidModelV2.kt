package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.MenuLeftModel

/**
 * The kids home page (KidHomeFragment): its rows and the entries of its left menu.
 */
data class HomeKidModelV2(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("menu_left") var menuLeft: MutableList<MenuLeftModel> = mutableListOf()
) {
    /** The rows of the page, in display order. */
    data class Data(
        @SerializedName("data_home_kid") var dataHomeKid: MutableList<HomeVodModelV2>? = null
    )
}
