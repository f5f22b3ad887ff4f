/*
 * Only hands over to SplashScreenFragment2; all of the splash work happens in that fragment.
 */
package vn.brivinia.mytvb2c.emc.ui.splash

import android.os.Bundle
import unnamed.SplashScreenFragment2
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Splash of the EMC variant (started by AppNavigator.startEMC): shows SplashScreenFragment2, which
 * authenticates and opens EmcMainActivity. The intent's extras (such as "domain") become the
 * fragment's arguments.
 */
class EmcSplashScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment on recreation, so it is committed only on a
        // first start.
        if (savedInstanceState == null) {
            // Missing extras become an empty Bundle, so the fragment always has arguments to read.
            commitFragment(SplashScreenFragment2().apply { arguments = intent.extras ?: Bundle() })
        }
    }
}
