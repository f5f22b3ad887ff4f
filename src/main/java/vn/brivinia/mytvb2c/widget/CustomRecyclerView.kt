/*
 * A RecyclerView that lets one listener intercept key-down events before the list's own key
 * handling. When the listener returns true the event is consumed, and otherwise normal dispatch
 * continues. Unlike the grid views here, it has no key lock and no press throttle.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private var mListenerFocus: OnFocusDirectionListener? = null

    fun setOnFocusDirectionListener(listenerFocus: OnFocusDirectionListener) {
        this.mListenerFocus = listenerFocus
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (mListenerFocus != null && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Keys other than the four arrows still reach the listener, with direction -1.
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> -1
            }
            if (mListenerFocus!!.onDirection(this, direction)) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Return true to consume the press and stop the RecyclerView from handling it.
     */
    interface OnFocusDirectionListener {
        fun onDirection(view: CustomRecyclerView, direction: Int): Boolean
    }
}
