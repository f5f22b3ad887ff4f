/*
 * Switches a FrameLayout's visibility from player state changes.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

class FrameLayoutVisibilityListener(private val layout: FrameLayout) : VideoPlayer.PlayerStateListener {


    override fun onStateChanged(state: Int) {
        // State 2 shows the layout and state 3 sets it to GONE; any other state leaves visibility
        // unchanged.
        when (state) {
            2 -> {
                layout.visibility = View.VISIBLE
            }
            3 -> {
                layout.visibility = View.GONE
            }
        }
    }
}
