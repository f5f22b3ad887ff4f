/*
 * Serves as the app-facing object for ad insertion. It owns a LinearTVAdHandler built from the
 * views passed in and forwards channel switches, break requests and shutdown to it.
 * changeChannelUrl comes first: it initializes the app's player adapter with its hook and stores
 * it before the handler rewrites the stream URL. Playback events reach the app through Listeners,
 * which copies its list before each dispatch so listeners can be added or removed from any thread.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.api.FlowerAdsManagerListener
import tv.anypoint.flower.sdk.core.api.FlowerError
import tv.anypoint.flower.sdk.core.api.MediaPlayerAdapter
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.player.AdPlayerView
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * The ads manager the app holds: linear-TV ad insertion for a channel, with the app's player
 * and views.
 */
class FlowerAdsManagerImpl(
    flowerAdView: FlowerAdViewStub,
    flowerAdUIView: FlowerAdUIView,
    googleAdView: GoogleAdView,
    private val adPlayerView: AdPlayerView? = null,
) {
    /**
     * Only reading this throws; building the manager without a view succeeds.
     */
    val playerView: AdPlayerView
        get() = adPlayerView ?: throw IllegalStateException("no AdPlayerView given")

    val adsManagerListeners = Listeners()
    var mediaPlayerAdapter: MediaPlayerAdapter? = null
    /**
     * isSkipTracking is a read-only alias, so both names always see the same value.
     */
    var skipTracking: Boolean = false
    val isSkipTracking: Boolean get() = skipTracking
    /**
     * Starts as null, and pause is its only use here, so pause does nothing until a handler is
     * assigned.
     */
    var normalAdHandler: NormalAdHandler? = null

    /**
     * Built when the manager is constructed and given this manager; the properties declared above
     * are already initialized at that point.
     */
    val linearTVAdHandler: LinearTVAdHandler =
        LinearTVAdHandler(this, flowerAdView, flowerAdUIView, googleAdView)

    fun addListener(listener: FlowerAdsManagerListener) = adsManagerListeners.add(listener)

    fun removeListener(listener: FlowerAdsManagerListener) = adsManagerListeners.remove(listener)

    /**
     * Starts ad insertion for a channel: returns the URL the player should open instead of
     * [videoUrl], which serves its playlists with the ad breaks of [adTagUrl].
     */
    fun changeChannelUrl(
        videoUrl: String,
        adTagUrl: String,
        channelId: String,
        extraParams: Map<String, String?>?,
        mediaPlayerHook: MediaPlayerHook,
        mediaPlayerAdapter: MediaPlayerAdapter,
    ): String {
        // init runs before the adapter is stored, so any reader of mediaPlayerAdapter gets an
        // adapter that already holds the hook.
        mediaPlayerAdapter.init(mediaPlayerHook)
        this.mediaPlayerAdapter = mediaPlayerAdapter
        // The channel id becomes the contentId macro value of the ad requests.
        return linearTVAdHandler.changeChannelUrl(videoUrl, adTagUrl, AdUrlMacroValue(contentId = channelId), extraParams)
    }

    /** Requests the ads of one break; returns the id that [stopLinearTvAdTransaction] takes. */
    fun requestLinearTvAds(
        adDuration: Long,
        uniqueProgramId: Int,
        adWaitingTime: Long,
        adPrefix: String?,
        adCallback: (Ad) -> Unit,
        completedCallback: () -> Unit,
    ): String {
        // The message string is built only when debug logging is on.
        logger.debug { "requestLinearTvAds - duration: $adDuration, upid: $uniqueProgramId, waiting: $adWaitingTime" }
        return linearTVAdHandler.requestAds(adDuration, uniqueProgramId, adWaitingTime, adPrefix, adCallback, completedCallback)
    }

    /**
     * Takes the id that requestLinearTvAds returned.
     */
    fun stopLinearTvAdTransaction(requestId: String) = linearTVAdHandler.stopRequestTransaction(requestId)

    fun pause() {
        normalAdHandler?.pause()
    }

    /** Stops ad insertion for the channel and its local proxy. */
    fun stop() {
        linearTVAdHandler.destroy()
    }

    /** Passes each event on to every listener the app added. */
    class Listeners : FlowerAdsManagerListener {
        private val listeners = mutableListOf<FlowerAdsManagerListener>()

        /**
         * Duplicates are allowed, so a listener added twice gets each event twice; remove drops
         * one occurrence.
         */
        fun add(listener: FlowerAdsManagerListener) = synchronized(listeners) { listeners.add(listener) }

        fun remove(listener: FlowerAdsManagerListener) = synchronized(listeners) { listeners.remove(listener) }

        /**
         * Copies the list under the lock and calls the listeners outside it. A listener can
         * therefore add or remove listeners during an event without a
         * ConcurrentModificationException, and one removed meanwhile still gets the current event.
         */
        private fun each(block: (FlowerAdsManagerListener) -> Unit) =
            synchronized(listeners) { listeners.toList() }.forEach(block)

        override fun onPrepare(adDurationMs: Int) = each { it.onPrepare(adDurationMs) }

        override fun onPlay() = each { it.onPlay() }

        override fun onCompleted() = each { it.onCompleted() }

        override fun onError(error: FlowerError?) = each { it.onError(error) }
    }

    /**
     * The companion supplies the logger used above.
     */
    companion object : FLogging()
}
