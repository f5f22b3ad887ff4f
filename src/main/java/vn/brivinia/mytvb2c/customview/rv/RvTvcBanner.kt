/*
 * Intercepts D-pad left on the first banner so the page can open its left menu. Every other key,
 * and this one when no callback is set, gets the grid's normal handling and focus movement.
 */
package vn.brivinia.mytvb2c.customview.rv

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.leanback.widget.HorizontalGridView

/**
 * Horizontal list of the TVC (advertising) banners of a row. D-pad left on the first banner
 * calls [showMenuLeftFunc] (the page's left menu) instead of moving focus.
 */
class RvTvcBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalGridView(context, attrs, defStyleAttr) {

    var showMenuLeftFunc: (() -> Unit)? = null

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
            && selectedPosition == 0 && showMenuLeftFunc != null
        ) {
            showMenuLeftFunc?.invoke()
            // Only the key-down is consumed; the matching key-up still reaches the grid.
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
