/*
 * A vertical leanback grid that lets a direction listener take D-pad key-downs before the grid's
 * own focus search. A listener that returns true keeps the press from the grid.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.VerticalGridView

/**
 * A D-pad list (left menu, guide, keypad): a vertical grid that first offers each key-down to its
 * direction listener, as CustomVerticalGridView does.
 */
class CustomDpadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VerticalGridView(context, attrs, defStyleAttr) {
    /**
     * Holds at most one listener; setting another replaces it, and null turns the hook off.
     */
    private var mListenerFocus: OnFocusDirectionListener? = null

    fun setOnFocusDirectionListener(mListenerFocus: OnFocusDirectionListener?) {
        this.mListenerFocus = mListenerFocus
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // The listener sees key-down events only, and gets -1 for non-D-pad keys.
        if (mListenerFocus != null && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> -1
            }
            // The property is a var, which Kotlin can't smart-cast after the null check above,
            // hence the !!.
            if (mListenerFocus!!.onDirection(this, direction)) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * A plain Kotlin interface, so callers implement it with an object expression rather than a
     * lambda.
     */
    interface OnFocusDirectionListener {
        fun onDirection(recyclerView: CustomDpadRecyclerView, direction: Int): Boolean
    }
}
