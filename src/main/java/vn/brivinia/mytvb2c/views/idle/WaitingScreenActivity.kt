/*
 * Hosts WaitingScreenFragment, added only on a fresh start, and closes on the first key release.
 * dispatchKeyEvent returns true for every key event, so no key reaches the fragment or the default
 * back handling while the screen is open.
 */
package vn.brivinia.mytvb2c.views.idle

import android.os.Bundle
import android.view.KeyEvent
import unnamed.WaitingScreenFragment
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Hosts the idle screen (WaitingScreenFragment), which MainActivity opens when no key came for the
 * config's idle time; the fragment finishes it when there is nothing to show, and any key ends it.
 */
class WaitingScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) commitFragment(WaitingScreenFragment())
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_UP finishes, so one press closes the screen once. Both the down and the up
        // of that press are consumed here.
        if (event.action == KeyEvent.ACTION_UP) finish()
        return true
    }
}
