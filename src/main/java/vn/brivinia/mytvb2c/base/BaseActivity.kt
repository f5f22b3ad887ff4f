/*
 * Gives every screen activity a content frame, a fragment stack driven through fragmentHelper, a
 * loading overlay and shared session helpers. Key and back events reach the BaseFragment on top
 * first, which may consume them, before the stack or the platform handles them. The session
 * helpers differ in what they forget. clearData wipes the stored account, the profile manager and
 * AppConfig. clearProfileAndReload drops only the profile before restarting. The socket, popup and
 * debug hooks are open and do nothing here.
 */
package vn.brivinia.mytvb2c.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import unnamed.AccountProfileManager
import unnamed.AppNavigator
import unnamed.BaseFragment
import unnamed.KeyboardDialogFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Base of the app's activities: a frame (R.id.main_frame) holding a stack of screens
 * (fragmentHelper), key and back handling passed to the screen on top, a loading overlay, and the
 * session actions every screen may call (clear data, go to login, reload the profile).
 */
abstract class BaseActivity : SimpleBaseActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /**
     * Built on first use from the app-wide component for this activity and handed to Hilt through
     * generatedComponent.
     */
    private val activityComponent by lazy { unnamed.AppSingletonComponent.of(this).activityComponent(this) }

    override fun generatedComponent(): Any = activityComponent

    private var loadingView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When frameId is still 0 after super.onCreate, a bare FrameLayout carrying the main_frame
        // id becomes the whole content view and the stack's frame.
        if (frameId == 0) {
            frameId = R.id.main_frame
            setContentView(FrameLayout(this).apply { id = R.id.main_frame })
        }
    }

    /** Shows [fragment] on top of the current screen. */
    open fun commitFragment(fragment: BaseFragment) {
        fragmentHelper.push(fragment)
    }

    /** The screen on top. */
    val currentFragment: Fragment?
        @JvmName("currentFragmentValue") get() = fragmentHelper.current?.mFragment

    fun getCurrentFragment(): Fragment? = currentFragment

    val currentFragmentTag: String?
        get() = fragmentHelper.current?.tag

    fun checkFragmentExist(tag: String): Boolean = fragmentHelper.contains(tag)

    /**
     * Screens in the stack are searched first. The fragment manager then covers fragments added
     * outside it, such as the keyboard dialog shown by tag in showKeyBoard.
     */
    fun getFragmentByTag(tag: String): Fragment? =
        fragmentHelper.findByTag(tag) ?: supportFragmentManager.findFragmentByTag(tag)

    /** Shows the loading overlay over the whole screen. */
    fun showLoadingView() {
        // Without a content root, nothing is shown.
        val root = findViewById<ViewGroup>(android.R.id.content) ?: return
        // One overlay is created per activity and reused. Being clickable and focusable, it takes
        // touches and focus so the screen below cannot be used while it is up.
        val view = loadingView ?: FrameLayout(this).apply {
            isClickable = true
            isFocusable = true
            addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }.also { loadingView = it }
        // The overlay is added only when detached, so repeated calls attach it once and only make
        // it visible again.
        if (view.parent == null) {
            root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        view.visibility = View.VISIBLE
    }

    fun dismissLoadingView() {
        // The overlay is detached rather than hidden and is kept for the next showLoadingView.
        // Before any overlay exists, this does nothing.
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /** Opens the on-screen keyboard dialog that [builder] describes. */
    fun showKeyBoard(builder: KeyboardDialogFragment.Builder) {
        builder.build().show(supportFragmentManager, KeyboardDialogFragment::class.java.simpleName)
    }

    fun showToastWith(@StringRes id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    fun startActivityWithOptions(intent: Intent) {
        startActivity(intent)
    }

    fun startActivityForResultWithOptions(intent: Intent, requestCode: Int) {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    /** Activities that hold the remote-control socket close it here; the others hold none. */
    open fun disconnectSocket() {}

    /** Activities that hold the remote-control socket pass it [action] (with its [bundle]) here; the others hold none. */
    open fun startSocketWithActionV2(action: SocketRequestAction, bundle: Bundle? = null) {}

    /** Activities that hold the remote-control socket react to its reconnection here (SocketCallback); the others hold none. */
    open fun onSocketReconnectSuccess() {}

    /** Activities that show the debug overlay (layout_debug_view) remove it here when a player closes; the others show none. */
    open fun hideDebugView() {}

    /** Activities that show the remote-control socket popup place it here when a screen comes up; the others show none. */
    open fun alignPopupSocket() {}

    /** Forgets the account, the session and the profile (the environment settings stay). */
    fun clearData() {
        StorageUtils.deleteAllKeepConfigEnv()
        AccountProfileManager.clearData()
        AppConfig.reset()
    }

    fun clearDataAndGotoLogin() {
        clearData()
        AppNavigator.startLogin(this)
    }

    /** Drops the chosen profile and starts again without logging in again. */
    fun clearProfileAndReload() {
        // Unlike clearData, the stored account and AppConfig stay; only the profile manager and
        // the last profile id are dropped before the restart.
        AccountProfileManager.clearData()
        StorageUtils.deleteLastProfileId()
        AppNavigator.restartWithoutReAuthenticate(this)
    }

    fun reStartAppEmc() {
        AppNavigator.startEMC(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A screen that returns true consumes the key. Otherwise, or when the top is not a
        // BaseFragment, the activity's default handling runs; onKeyUp follows the same rule.
        val fragment = currentFragment as? BaseFragment
        if (fragment != null && fragment.onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = currentFragment as? BaseFragment
        if (fragment != null && fragment.onKeyUp(keyCode, event)) return true
        return super.onKeyUp(keyCode, event)
    }

    /** The screen on top handles back first; then the stack pops; the last screen closes the activity. */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragment = currentFragment as? BaseFragment
        // The stack is popped only when the screen did not take back. When pop reports false, the
        // platform default closes the activity.
        if (fragment != null && fragment.onBackPress()) return
        if (fragmentHelper.pop(1)) return
        super.onBackPressed()
    }
}
