/*
 * Hosts the splash fragment and starts the start-up timer only on a fresh launch.
 */
package vn.brivinia.mytvb2c.views.splash

import android.os.Bundle
import unnamed.SplashScreenFragment
import unnamed.StartupTimeTracker
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The launcher: shows SplashScreenFragment, which starts the app (network check, configuration,
 * login, profiles, start-up ad). Its extras are passed on to the next screen by the fragment.
 */
class SplashScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring saved state, so the timer is not restarted and the restored
        // fragment is not added again.
        if (savedInstanceState == null) {
            StartupTimeTracker.INSTANCE.start()
            commitFragment(SplashScreenFragment())
        }
    }
}
