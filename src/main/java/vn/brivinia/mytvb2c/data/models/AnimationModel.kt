package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One animation of the theme config: its code (an AnimationCodes value, e.g. "HU002", "HU004")
 * and the URL of its Lottie JSON. JSON keys chosen in the style of the other config models.
 */
data class AnimationModel(
    @SerializedName("code") val code: String? = null,
    @SerializedName("url") val url: String? = null
)
