/*
 * Gives activities a single call that opens the settings screen and passes the tab's id, the refer
 * model and the extras through to ServiceNavigator.
 */
package unnamed

import android.os.Bundle
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * Opens the settings screen on the tab [type]; without a type it opens on the default tab ("0",
 * as ServiceNavigator does for a settings service without a category).
 */
fun BaseActivity.gotoSetting(
    type: SettingType? = null,
    screenReferModel: ScreenReferModel? = null,
    extras: Bundle? = null
) {
    ServiceNavigator.openSettingApp(this, type?.value ?: "0", screenReferModel, extras)
}
