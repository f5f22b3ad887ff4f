/*
 * Every hook here is a no-op or a default, so a screen overrides only what it needs.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * Root of the app's screens. The hosting activity forwards remote-control keys and BACK to the
 * current screen first (a true result means the screen handled it), and its FragmentHelper keeps
 * screens by tag name and hands them new arguments or a new refer model when they come back to
 * the top.
 */
open class BaseFragment : Fragment() {

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /** True when the screen consumed BACK itself. */
    open fun onBackPress(): Boolean {
        return false
    }

    open fun finish() {
        // Closes the whole hosting activity, not just this screen; does nothing when the fragment
        // is detached.
        activity?.finish()
    }

    /** The name this screen is kept under in the activity's stack. */
    open fun getTagName(): String {
        // Two instances of one class share this name unless a subclass overrides it.
        return javaClass.simpleName
    }

    /** False for screens that are dropped from the stack when another screen is committed on top. */
    open fun shouldSaveInStack(): Boolean {
        return true
    }

    open fun updateScreenRefer(screenReferModel: ScreenReferModel?) {
    }

    open fun updateMetaData(metaData: Bundle?) {
    }
}
