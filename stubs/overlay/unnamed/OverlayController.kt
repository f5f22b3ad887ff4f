/*
 * Stand-in for the interactive-overlay SDK's OverlayController (the SDK is not on Maven Central): it holds the
 * listeners the player registers and shows or hides the overlay container view (the id the player passes); it
 * loads no overlay or ad content.
 */
package unnamed

import android.app.Activity
import android.view.View

class OverlayController(activity: Activity, containerId: Int, val config: OverlayConfig) {
    interface OverlayListener

    private var container: View? = activity.findViewById(containerId)
    private val overlayListeners = mutableListOf<OverlayListener>()
    private val adEventListeners = mutableListOf<AdEventListener>()
    private var playerListener: PlayerPositionListener? = null

    fun addOverlayListener(listener: OverlayListener) {
        overlayListeners.add(listener)
    }

    fun addAdEventListener(listener: AdEventListener) {
        adEventListeners.add(listener)
    }

    fun addPlayerListener(listener: PlayerPositionListener) {
        playerListener = listener
    }

    fun setVisible(visible: Boolean) {
        container?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun release() {
        overlayListeners.clear()
        adEventListeners.clear()
        playerListener = null
        container = null
    }
}
