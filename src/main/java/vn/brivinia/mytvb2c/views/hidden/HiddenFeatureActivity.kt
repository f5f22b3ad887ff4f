package vn.brivinia.mytvb2c.views.hidden

import android.os.Bundle
import unnamed.DeviceInfoFragment
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The hidden screen an error dialog opens on a key sequence: the device information list
 * (DeviceInfoFragment), for support staff.
 */
class HiddenFeatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            commitFragment(DeviceInfoFragment())
        }
    }
}
