/*
 * Hosts DeviceInfoFragment2, committed only when there is no saved state, so a recreation keeps
 * the restored fragment rather than adding another copy.
 */
package vn.brivinia.mytvb2c.views.hidden

import android.os.Bundle
import unnamed.DeviceInfoFragment2
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Diagnostics, opened by a key sequence on an error dialog: the device information screen
 * (model, serial, app version, environment, DRM level, socket server, resolution).
 */
class DiagnosticActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            commitFragment(DeviceInfoFragment2())
        }
    }
}
