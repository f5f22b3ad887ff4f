/*
 * Hosts a single GalaxySetupFragment, added only on a fresh start, so a recreated activity keeps
 * the restored fragment instead of stacking a second one.
 */
package vn.brivinia.mytvb2c.views.fimplus.activity

import android.os.Bundle
import unnamed.GalaxySetupFragment
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The Galaxy Play (FimPlus) service screen LeftMenuController opens for result 1319 from the more
 * dialog: the same intro, account, package and change-phone tabs as view-more SETUP_GALAXY.
 */
class FimPlusSplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) commitFragment(GalaxySetupFragment.newInstance())
    }
}
