package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The app's logo settings of the app config (AppConfig.logoAppConfig): the image the home screens
 * show as their menu logo; without it they show the bundled logo. The tree does not show the JSON
 * key; "footer" follows the snake case of the config answer.
 */
data class LogoAppConfigModel(
    @SerializedName("footer") val footer: String? = null
)
