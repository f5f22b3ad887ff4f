/*
 * A leanback horizontal grid that filters key events before its normal handling. Each event passes
 * three gates in order: a lock that swallows every key, an optional direction listener that may
 * consume D-pad presses, and a 150 ms throttle on key-down events other than back and escape. Only
 * events that pass all three reach the grid's own dispatch. The lock and the listener are set from
 * outside and stay in effect until changed.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.HorizontalGridView

class CustomHorizontalGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalGridView(context, attrs, defStyleAttr) {
    private var mListenerFocus: OnFocusDirectionListener? = null
    /**
     * While true, dispatchKeyEvent returns true for every event, including key-up and back, so
     * nothing reaches the grid.
     */
    private var lockKeyPress: Boolean = false
    /**
     * Holds the elapsedRealtime of the last key-down that passed the throttle, starting at 0.
     */
    private var lastTimePressed: Long = 0

    fun setLockKeyPress(lockKeyPress: Boolean = true) {
        this.lockKeyPress = lockKeyPress
    }

    fun setOnFocusDirectionListener(mListenerFocus: OnFocusDirectionListener?) {
        this.mListenerFocus = mListenerFocus
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (lockKeyPress)
            return true

        if (mListenerFocus != null && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Keys other than the four arrows map to -1 but still reach the listener, which must
            // treat -1 as no direction.
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> -1
            }
            // A press the listener consumes returns here before the throttle, so it never updates
            // lastTimePressed.
            if (mListenerFocus!!.onDirection(this, direction)) {
                return true
            }
        }
        // Drop key presses that follow the previous one within 150 ms (back/escape excluded)
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode != KeyEvent.KEYCODE_ESCAPE && event.keyCode != KeyEvent.KEYCODE_BACK) {
            // For example, a press at 1000 ms passes and records 1000, and one at 1100 ms is
            // dropped (100 < 150) without moving the stamp. One at 1160 passes. Key-up events are
            // never throttled.
            if (SystemClock.elapsedRealtime() - lastTimePressed < 150) {
                return true
            }
            lastTimePressed = SystemClock.elapsedRealtime()
        }
        return super.dispatchKeyEvent(event)
    }

    fun interface OnFocusDirectionListener {
        fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean
    }
}
