package vn.brivinia.mytvb2c.base

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import vn.brivinia.mytvb2c.R

/**
 * Base of the main screen: besides the screen stack of BaseActivity it holds the scrolling ticker
 * text (R.id.scroll_textview) and the Lottie animation overlay (R.id.animationView) that players
 * hide while they run and show again when they close.
 */
abstract class BaseMainActivity : BaseActivity() {

    private val scrollTextView: View? get() = findViewById(R.id.scroll_textview)

    protected val lottieView: LottieAnimationView? get() = findViewById(R.id.animationView)

    fun setVisibleScrollTextView(visibility: Int) {
        scrollTextView?.visibility = visibility
    }

    /** The overlay's visibility, so a player can restore it after hiding it. */
    fun getLottieViewState(): Int = lottieView?.visibility ?: View.GONE

    fun hideLottieView() {
        lottieView?.let {
            it.pauseAnimation()
            it.visibility = View.GONE
        }
    }

    fun showLottieView() {
        lottieView?.let {
            it.visibility = View.VISIBLE
            it.resumeAnimation()
        }
    }

    /** Whether key presses may be delayed; a player controller turns it off while it is shown. */
    var delayPressEnabled: Boolean = true
        private set

    fun setEnableDelayPress(enable: Boolean) {
        delayPressEnabled = enable
    }
}
