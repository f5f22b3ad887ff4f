/*
 * Fetches, plays and tracks linear video ads, and shows display ads, on behalf of a
 * FlowerAdsManagerImpl. requestVideoAd fetches a VAST tag on a background coroutine and sorts the
 * results into filler, wrapper and playable lists. It then resolves the wrappers within what
 * remains of the timeout and loads the playable ads into the shared ad player, which reports back
 * through the AdPlayerCallback methods. play starts or resumes playback and launches a playtime
 * tracker, while stop hides the view, cancels tracking, detaches the callback and clears the video
 * list. Display ads are fetched separately, shown with impression beacons and hidden after the
 * longest ad's duration.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.util.toPlatformList
import kotlinx.coroutines.GlobalScope
import kotlinx.datetime.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.domain.AdList
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.api.FlowerError
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.common.ErrorLog
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.player.AdPlayer
import tv.anypoint.flower.sdk.core.player.AdPlayerCallback
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * Acts as its own player callback: loadPlayer attaches it to the ad player and stop detaches it.
 */
open class NormalAdHandler(
    private val flowerAdsManager: FlowerAdsManagerImpl,
    private val flowerAdView: FlowerAdViewStub,
    flowerAdUIView: FlowerAdUIView,
    googleAdView: GoogleAdView
) : AdHandler(flowerAdView, googleAdView, flowerAdUIView, flowerAdsManager), AdPlayerCallback {

    private val sdkContainer = SdkContainer.instance

    private val errorLogSender by lazy { sdkContainer.errorLogSender }

    private fun loadPlayer() {
        if (videoAdList.ads.isEmpty()) return
        // The player gets one total length for all ads, e.g. ads of 15 and 30 give 45, truncated
        // to Int.
        val duration = videoAdList.ads.sumOf { it.duration }.toInt()
        val mediaUrlList = ArrayList(videoAdList.ads.map {
            it.singleMediaCreative.mediaUrl
        })

        if (mediaUrlList.isNotEmpty()) {
            logger.info { "ad player load" }
            adPlayer.load(
                toPlatformList(mediaUrlList),
                duration,
                flowerAdsManager.playerView
            )
            adPlayer.addCallback(this)
        } else {
            flowerAdsManager.adsManagerListeners.onCompleted()
        }
    }

    override fun destroy() {
        super.destroy()
        releaseAdPlayer()
    }

    /**
     * Resolved from the container on first use; since stop calls into it, destroy resolves it even
     * if no ad was ever loaded.
     */
    private val adPlayer by lazy {
        sdkContainer.get(SdkContainer.ClassName.AD_PLAYER) as AdPlayer
    }

    /**
     * Playback is torn down before the error is reported, so listeners see a stopped player.
     */
    override fun onError(mediaUrl: String, error: Throwable) {
        stop()
        flowerAdsManager.adsManagerListeners.onError(FlowerError(cause = error))
    }

    override fun onPlay(mediaUrl: String) {
        logger.info { "onPlay - mediaUrl: $mediaUrl" }
        flowerAdsManager.adsManagerListeners.onPlay()
    }

    override fun onLoaded(mediaUrl: String, count: Int) {
        flowerAdsManager.adsManagerListeners.onPrepare(count)
    }

    private var playtimeJob: Job? = null

    fun play() {
        // Resume only applies to a visible view with a paused player; any other state starts over,
        // showing the view and playing from the start.
        if (flowerAdView.isShow && adPlayer.isPause()) {
            adPlayer.resume()
        } else {
            showAdView()
            adPlayer.play()
            // The ad player reports one progress over all its ads, with no ad id: the tracker that
            // walks the ads in order sends impression, start, the quartiles and complete.
            val ads = videoAdList.ads.toList()
            // Cancelling the previous tracker keeps at most one per handler reporting progress.
            playtimeJob?.cancel()
            playtimeJob = GlobalScope.launch { trackAdPlaytime({ adPlayer.getProgress() }, ads) }
        }
    }

    /**
     * The player finishing all its ads ends the break the same way as an explicit stop, then
     * reports completion.
     */
    override fun onStopped() {
        stop()
        flowerAdsManager.adsManagerListeners.onCompleted()
    }

    override fun onPause(mediaUrl: String) {}

    override fun onResume(mediaUrl: String) {}

    fun pause() {
        adPlayer.pause()
    }

    override fun pauseCurrentAd() {
        flowerAdsManager.pause()
    }

    /** Requests the display (non-linear) ads of [adTagUri] and shows them. */
    fun requestDisplayAd(adTagUri: String, timeout: Long) {
        // Each request starts from an empty AdList, dropping any earlier display ads.
        GlobalScope.launch {
            displayAdList = AdList()
            try {
                executeVastTag(adTagUri, AdUrlMacroValue(), timeout, null).collect { displayAdList.ads.add(it) }
                if (displayAdList.ads.isNotEmpty()) showDisplayAd()
            } catch (t: Exception) {
                logger.error(t) { "failed to requestDisplayAd - $adTagUri" }
            }
        }
    }

    fun requestVideoAd(
        adTagUrl: String,
        extraParams: Map<String, String>?,
        timeout: Long = REQUEST_TIMEOUT,
        macro: AdUrlMacroValue = AdUrlMacroValue()
    ) {
        // Taken before the coroutine starts, so the wrapper budget below also pays for scheduling
        // and the initial tag fetch.
        val requestStartAt = Clock.System.now().toEpochMilliseconds()

        GlobalScope.launch {
            videoAdList = AdList()

            // Set once the wrapper phase ends so late wrapper responses are ignored
            var isTimeout = false
            // Kept so wrapper resolution still running after the budget ends can be cancelled.
            var executeWrapperAdsJob: Job? = null

            try {
                executeVastTag(adTagUrl, macro, timeout, extraParams).collect {
                    when {
                        it.isFiller -> videoAdList.fillerAds.add(it)
                        it.isWrapper -> videoAdList.wrapperAds.add(it)
                        else -> videoAdList.ads.add(it)
                    }
                }

                if (videoAdList.wrapperAds.isNotEmpty()) {
                    var remainTimeout = 0L
                    try {
                        // For example, timeout 3000 and an initial fetch taking 1200 leave 1800 ms
                        // for the wrappers; a budget already spent gives zero or less, and
                        // withTimeout then times out at once.
                        remainTimeout =
                            timeout - (Clock.System.now().toEpochMilliseconds() - requestStartAt)
                        // The launched job is a child of this scope, so withTimeout waits for
                        // every wrapper; each one gets Long.MAX_VALUE, leaving this budget as the
                        // only limit.
                        withTimeout(remainTimeout) {
                            executeWrapperAdsJob = launch {
                                videoAdList.wrapperAds.forEach {
                                    executeWrapperAd(it, Long.MAX_VALUE) { resAds ->
                                        if (resAds != null && !isTimeout) {
                                            videoAdList.ads.addAll(resAds)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (t: Exception) {
                        // The ids from all three lists go into the error log to show which ads
                        // were involved when the wrapper phase failed.
                        val adIds = (videoAdList.ads + videoAdList.wrapperAds
                            + videoAdList.fillerAds).map { it.id!! }
                        when (t) {
                            is TimeoutCancellationException -> {
                                errorLogSender.log(
                                    ErrorLog(
                                        errorCode = ErrorCode.AD_REQUEST_TIMEOUT,
                                        errorMessage = t.stackTraceToString(),
                                        videoDuration = macro.contentDuration,
                                        adIdList = adIds,
                                        playerTimeout = remainTimeout
                                    )
                                )
                            }
                            else -> {
                                errorLogSender.log(
                                    ErrorLog(
                                        errorCode = ErrorCode.AD_REQUEST_UNKNOWN_ERROR,
                                        errorMessage = t.stackTraceToString(),
                                        videoDuration = macro.contentDuration,
                                        adIdList = adIds,
                                        playerTimeout = remainTimeout
                                    )
                                )
                            }
                        }
                        logger.info { "wrapper ad timeout" }
                    }
                    // Whether the wrappers finished or timed out, leftover work is cancelled and
                    // the flag stops late responses from adding ads.
                    executeWrapperAdsJob?.cancel()
                    isTimeout = true
                }

                // Direct ads and ads resolved from wrappers are played together; with none, the
                // break ends as completed.
                if (videoAdList.ads.isNotEmpty()) {
                    loadPlayer()
                } else {
                    logger.debug { "no response ad" }
                    flowerAdsManager.adsManagerListeners.onCompleted()
                }
            } catch (t: Exception) {
                logger.error(t) { "failed to requestVodAd - $adTagUrl" }
                // A failed request is reported as completed, not as an error, so the content can
                // go on.
                flowerAdsManager.adsManagerListeners.onCompleted()
            }
        }
    }

    /** Shows the ad view with its impressions sent, for the longest display ad's duration. */
    private fun showDisplayAd() {
        // Only reached with a non-empty list (see requestDisplayAd), so maxOf below has a value.
        val ads = displayAdList.ads.toList()
        showAdView()
        ads.forEach { executeBeacon(it, Ad.TrackingEvent.impression) }
        GlobalScope.launch {
            // The view stays up for the longest display ad's duration; the shorter ads share that
            // window.
            delay(ads.maxOf { it.duration })
            hideAdView()
        }
    }


    fun resume() {
        adPlayer.resume()
    }

    open fun stop() {
        hideAdView()
        playtimeJob?.cancel()
        // Detaching before stopping the player keeps any callbacks that the stop may trigger from
        // reaching this handler again.
        adPlayer.removeCallback(this@NormalAdHandler)
        adPlayer.stop()
        videoAdList = AdList()
    }

    private fun releaseAdPlayer() {
        stop()
    }

    companion object : FLogging() {
        /**
         * The default budget in milliseconds for a whole video request, including wrapper
         * resolution.
         */
        const val REQUEST_TIMEOUT = 3000L
    }
}
