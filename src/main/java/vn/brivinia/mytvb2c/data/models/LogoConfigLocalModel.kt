/*
 * Pairs one logo config with the ImageView showing it; imageView stays null until the logo is due.
 */
package vn.brivinia.mytvb2c.data.models

import android.widget.ImageView
import vn.brivinia.mytvb2c.model.LogoConfigModel

/**
 * A logo the player tracks: its config, and the view drawing it once it is due (null until then).
 */
class LogoConfigLocalModel {
    var logoConfigModel: LogoConfigModel? = null
    var imageView: ImageView? = null
}
