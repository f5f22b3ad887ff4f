/*
 * A leanback vertical grid that screens every key event before normal dispatch. First, a lock can
 * swallow all keys. Next, an optional listener can consume arrow key-downs. Finally, key-downs
 * other than back and escape are dropped if they come within 150 ms of the last accepted one. The
 * lock and the listener persist until they are changed from outside.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.VerticalGridView

class CustomVerticalGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VerticalGridView(context, attrs, defStyleAttr) {
    private var mListenerFocus: OnFocusDirectionListener? = null
    /**
     * When set, every event, including back and key-up, is reported as handled and never reaches
     * the grid.
     */
    private var lockKeyPress: Boolean = false
    /**
     * Holds the elapsedRealtime of the most recent key-down that passed the throttle, starting at
     * 0.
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
            // Any non-arrow key becomes -1 and is still offered to the listener, which has to
            // ignore or handle that value.
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> -1
            }
            // Consumed presses exit before the throttle check, so they leave lastTimePressed
            // untouched.
            if (mListenerFocus!!.onDirection(this, direction)) {
                return true
            }
        }
        // Drop key presses that follow the previous one within 150 ms (back/escape excluded)
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode != KeyEvent.KEYCODE_ESCAPE && event.keyCode != KeyEvent.KEYCODE_BACK) {
            // For example, with a stamp of 2000 ms, a press at 2120 is dropped and the stamp stays
            // 2000, so a press at 2151 passes and sets it to 2151. Key-up events are not
            // throttled.
            if (SystemClock.elapsedRealtime() - lastTimePressed < 150) {
                return true
            }
            lastTimePressed = SystemClock.elapsedRealtime()
        }
        return super.dispatchKeyEvent(event)
    }

    fun interface OnFocusDirectionListener {
        fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean
    }
}
