package vn.brivinia.mytvb2c.base

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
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

    /** The notification whose text the ticker shows (NotificationHelper's scrolling text). */
    var scrollNotificationId: Int = 0
        private set

    private val scrollHandler = Handler(Looper.getMainLooper())
    private val hideScrollText = Runnable { setVisibleScrollTextView(View.GONE) }

    /**
     * Puts a notification's text in the ticker and shows it (isShow) for duration seconds (0: until
     * hidden). background is a colour string such as "#80000000"; an empty or unparseable one keeps
     * the ticker's own. speed is the notification's scroll speed; the ticker scrolls as a marquee,
     * which has no speed setting, so it is not applied.
     */
    fun setTextScrollTextView(notificationId: Int, text: String, background: String?, speed: String, duration: Long, isShow: Boolean) {
        val view = scrollTextView as? TextView ?: return
        scrollNotificationId = notificationId
        scrollHandler.removeCallbacks(hideScrollText)
        view.text = text
        view.setSingleLine(true)
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = -1
        view.isSelected = true
        if (!background.isNullOrEmpty()) {
            try {
                view.setBackgroundColor(Color.parseColor(background))
            } catch (e: IllegalArgumentException) {
            }
        }
        view.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow && duration > 0) scrollHandler.postDelayed(hideScrollText, duration * 1000)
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
