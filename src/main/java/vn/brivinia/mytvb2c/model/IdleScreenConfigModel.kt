package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The idle screen settings of the app config (idle_screen): seconds an image item stays. */
data class IdleScreenConfigModel(
    @SerializedName("range") val range: Int = 15
)
