package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.AnimationModel

/** The theme settings of the app config (theme): the animations the screens play by code. */
data class ThemeConfigModel(
    @SerializedName("animations") val animations: List<AnimationModel>? = null
)
