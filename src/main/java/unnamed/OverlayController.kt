/*
 * The overlay SDK's controller. Its copies in this tree hold the config (OverlayData) and the WebView overlay
 * (OverlayFragment) but not the controller: it puts an OverlayFragment for the config's page into the activity's
 * container view and hands the fragment's callbacks on to the listeners the player adds.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Constructing the controller already builds the fragment, hooks the relay and schedules the
 * fragment transaction in init. containerId must therefore name a view in the activity's current
 * layout, and replace drops whatever fragment that container held.
 */
class OverlayController(activity: FragmentActivity, private val containerId: Int, val config: OverlayData) {

    /** The callbacks OverlayFragment makes; each does nothing unless a listener overrides it. */
    interface OverlayListener {
        fun onOverlayVisibilityChange(count: Int) {}
        fun onWebViewError() {}
        fun onWebViewReady(isVod: Boolean) {}
        fun onConfigReady(config: ConfigData) {}
        fun onTokenExpire() {}
        fun onAdsRequestSuccess(campaignId: String) {}
        fun onAdsRequestError(campaignId: String, message: String) {}
        fun onProfileClose() {}
        fun onLogin() {}
        fun onVideoDetail(videoId: String, isLiveStream: Boolean) {}
        fun onCategoryDetail(categoryId: String) {}
        fun onDisplayOverlay(isDisplay: Boolean) {}
        fun onAdEvent(event: AdEventData) {}
        fun onWebViewBrowserOpen(url: String) {}
    }

    private var activity: FragmentActivity? = activity
    private var fragment: OverlayFragment? = OverlayFragment.build(config.url)
    /**
     * Copy-on-write lists let a callback add or clear listeners while a dispatch is running:
     * forEach walks a snapshot, so the change applies from the next callback.
     */
    private val overlayListeners = CopyOnWriteArrayList<OverlayListener>()
    private val adEventListeners = CopyOnWriteArrayList<AdsEventListener>()
    private var playerListener: PlayerPositionListener? = null

    init {
        // A single relay is registered on the fragment and reads the lists at call time, so
        // listeners added after construction still get every later callback, in the order they
        // were added.
        fragment!!.addListener(object : OverlayListener {
            override fun onOverlayVisibilityChange(count: Int) = overlayListeners.forEach { it.onOverlayVisibilityChange(count) }
            override fun onWebViewError() = overlayListeners.forEach { it.onWebViewError() }
            override fun onWebViewReady(isVod: Boolean) = overlayListeners.forEach { it.onWebViewReady(isVod) }
            override fun onConfigReady(config: ConfigData) = overlayListeners.forEach { it.onConfigReady(config) }
            override fun onTokenExpire() = overlayListeners.forEach { it.onTokenExpire() }
            override fun onAdsRequestSuccess(campaignId: String) = overlayListeners.forEach { it.onAdsRequestSuccess(campaignId) }
            override fun onAdsRequestError(campaignId: String, message: String) =
                overlayListeners.forEach { it.onAdsRequestError(campaignId, message) }
            override fun onProfileClose() = overlayListeners.forEach { it.onProfileClose() }
            override fun onLogin() = overlayListeners.forEach { it.onLogin() }
            override fun onVideoDetail(videoId: String, isLiveStream: Boolean) =
                overlayListeners.forEach { it.onVideoDetail(videoId, isLiveStream) }
            override fun onCategoryDetail(categoryId: String) = overlayListeners.forEach { it.onCategoryDetail(categoryId) }
            override fun onDisplayOverlay(isDisplay: Boolean) = overlayListeners.forEach { it.onDisplayOverlay(isDisplay) }
            // Ad events go to both lists, overlay listeners first and then the AdsEventListener
            // ones through onAdsEvent.
            override fun onAdEvent(event: AdEventData) {
                overlayListeners.forEach { it.onAdEvent(event) }
                adEventListeners.forEach { it.onAdsEvent(event) }
            }
            override fun onWebViewBrowserOpen(url: String) = overlayListeners.forEach { it.onWebViewBrowserOpen(url) }
        })
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but such a transaction can be lost on restore. The commit also runs later, not at once,
        // so the fragment is not attached when the constructor returns.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment!!, OverlayFragment.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * There is no duplicate check, so a listener added twice receives each callback twice.
     */
    fun addOverlayListener(listener: OverlayListener) {
        overlayListeners.add(listener)
    }

    fun addAdEventListener(listener: AdsEventListener) {
        adEventListeners.add(listener)
    }

    /** Held for the overlay; the overlay page of this SDK copy sends no message that asks for the position. */
    fun addPlayerListener(listener: PlayerPositionListener) {
        playerListener = listener
    }

    fun setVisible(visible: Boolean) {
        // Only the container view is hidden; the fragment stays attached. After release, activity
        // is null and this does nothing.
        activity?.findViewById<View>(containerId)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Takes the overlay fragment out of the activity (its WebView is destroyed with it) and drops the listeners. */
    fun release() {
        val manager = activity?.supportFragmentManager
        val overlay = fragment
        // A destroyed FragmentManager would throw on a new transaction, so removal is skipped
        // then, and also when release has already run.
        if (manager != null && overlay != null && !manager.isDestroyed) {
            manager.beginTransaction().remove(overlay).commitAllowingStateLoss()
        }
        overlayListeners.clear()
        adEventListeners.clear()
        playerListener = null
        fragment = null
        // Dropping the activity ends the controller's hold on it; a second release finds it null
        // and only clears empty lists.
        activity = null
    }
}
