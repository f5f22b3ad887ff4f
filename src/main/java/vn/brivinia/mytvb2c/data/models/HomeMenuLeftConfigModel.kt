package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** How the left menu shows: seconds before it hides itself (0 = the default 10 s). */
data class HomeMenuLeftConfigModel(
    @SerializedName("time_menu_show") val timeMenuShow: Int = 0,
    @SerializedName("ver_menu") val verMenu: Int = 0
)
