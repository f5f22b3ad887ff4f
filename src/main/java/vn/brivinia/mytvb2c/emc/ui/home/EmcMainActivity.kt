package vn.brivinia.mytvb2c.emc.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.AppNavigator
import unnamed.EmcHomeFragment
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * Main screen of the EMC variant: hosts EmcHomeFragment and the clock shown over it in the top
 * corner, which the home screen sets and shows or hides.
 */
class EmcMainActivity : BaseActivity() {

    private var clockView: CustomTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clockView = CustomTextView(this).apply { visibility = View.GONE }
        addContentView(
            clockView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        )
        if (savedInstanceState == null) {
            commitFragment(EmcHomeFragment())
        }
    }

    /** Back on the home screen: when EMC mode is no longer stored, the app starts over. */
    fun checkEMCStatus() {
        if (!StorageUtils.isEnableEMCMode()) {
            AppNavigator.restart(this)
        }
    }

    fun setTimeClock(time: String) {
        clockView?.text = time
    }

    fun setVisibleTimeClock(visibility: Int) {
        clockView?.visibility = visibility
    }
}
