/*
 * A channel grid that offers each D-pad key-down to a listener before the normal leanback focus
 * handling. The listener decides whether the grid moves focus itself.
 */
package vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.VerticalGridView

/**
 * The guide's channel rows. A focus-direction listener sees every D-pad press first and may
 * consume it (the guide pages through channels with it).
 */
class ProgramGuideGridView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalGridView(context, attrs, defStyleAttr) {

    private var focusDirectionListener: OnFocusDirectionListener? = null

    fun setOnFocusDirectionListener(listener: OnFocusDirectionListener?) {
        focusDirectionListener = listener
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val listener = focusDirectionListener
        // Key-ups, and any event when there is no listener, go straight to the grid. A key-down
        // for which the listener returns true is consumed and never reaches super, so focus does
        // not move.
        if (listener != null && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> -1
            }
            if (listener.onDirection(this, direction)) return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * This is an abstract class, not an interface, so a listener is written as an object
     * expression rather than a lambda.
     */
    abstract class OnFocusDirectionListener {
        abstract fun onDirection(view: ProgramGuideGridView<*>, direction: Int): Boolean
    }
}
