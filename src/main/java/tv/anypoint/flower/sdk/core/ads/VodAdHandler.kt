/*
 * Handles ads for VOD content by fetching a VMAP tag, parsing it into ad breaks against the
 * content duration, and playing the preroll (offset 0) or reporting completion. It then polls the
 * player's accumulated playtime every two seconds and starts any midroll whose offset falls in the
 * next interval: overlay breaks become display ads, the others video ads. A break with offset
 * Long.MAX_VALUE is the postroll, started from notifyContentEnded. adBreaks, extraParams and
 * previousPosition are shared between these paths and are filled by requestVodAd.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import tv.anypoint.flower.sdk.core.ads.domain.AdBreak
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.player.AdPlayerView
import tv.anypoint.flower.sdk.core.util.FLogging
import kotlinx.coroutines.GlobalScope
import kotlin.math.abs

internal class VodAdHandler(
    private val flowerAdsManager: FlowerAdsManagerImpl,
    private val flowerAdView: FlowerAdViewStub,
    private val adPlayerView: AdPlayerView,
    flowerAdUIView: FlowerAdUIView,
    googleAdView: GoogleAdView,
) : NormalAdHandler(flowerAdsManager, flowerAdView, flowerAdUIView, googleAdView) {
    companion object : FLogging() {
        /** VOD再生時の再生位置監視間隔 */
        private const val VOD_PLAY_TIME_CHECK_INTERVAL = 2_000L // 2秒
    }

    private val sdkContainer: SdkContainer = SdkContainer.instance

    /** VMAP */
    private val vmapParser = VmapParser()
    var adBreaks = emptyList<AdBreak>()

    private var contentPlaytimeCheckJob: Job? = null

    /**
     * 再生時間を監視して、広告を再生する
     */
    private fun startVodPlaytimeCheck() {
        // Cancelling first keeps at most one polling loop alive across repeated requests; with no
        // breaks, nothing new is launched.
        contentPlaytimeCheckJob?.cancel()
        if (adBreaks.isNotEmpty()) {
            logger.info { "startVodPlaytimeCheck" }
        } else {
            return
        }

        contentPlaytimeCheckJob =
            GlobalScope.launch {
                while (true) {
                    delay(VOD_PLAY_TIME_CHECK_INTERVAL)
                    try {
                        val currentPlaytime =
                            flowerAdsManager.mediaPlayerAdapter!!.getAccumulatedDuration()
                        // The window is checked only after the position has moved more than 2000
                        // ms from the last checked one; e.g. 10000 then 12500 differ by 2500, so
                        // the check runs.
                        if (abs(previousPosition - currentPlaytime) > 2_000L) {
                            previousPosition = currentPlaytime.toInt()
                            // A break matches when it lies strictly inside (current, current +
                            // 2000); e.g. at 12500 a break at 13000 matches. The postroll's
                            // Long.MAX_VALUE offset is excluded.
                            val adBreak =
                                adBreaks.find { it.timeOffset != Long.MAX_VALUE && currentPlaytime < it.timeOffset && it.timeOffset < currentPlaytime + VOD_PLAY_TIME_CHECK_INTERVAL }
                                    ?: continue
                            // A child coroutine keeps the poll loop running while the ad request
                            // is in flight, and its failures are only logged.
                            launch {
                                try {
                                    if (adBreak.breakId.contains("overlay")) {
                                        prepareDisplayAd(adBreak.adTagUri, 3_000L)
                                    } else {
                                        prepareVideoAd(adBreak.adTagUri, 3_000L)
                                    }
                                } catch (e: Exception) {
                                    logger.warn(e) { "failed to prepare ad" }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logger.warn(e) { "failed to check midroll" }
                    }
                }
            }
    }

    /**
     * Last checked content position in milliseconds, stored as Int.
     */
    private var previousPosition = 0

    /**
     * プレロールが設定されていれば再生する
     *
     * @param totalTimeout ネットワークのタイムアウト時間
     */
    private fun executePreroll(totalTimeout: Long) {
        // The preroll is the break with offset 0; with none, listeners hear completion at once.
        val prerollAdBreak = adBreaks.find { it.timeOffset == 0L }
        if (prerollAdBreak != null) {
            prepareVideoAd(prerollAdBreak.adTagUri, totalTimeout)
        } else {
            flowerAdsManager.adsManagerListeners.onCompleted()
        }
    }

    private var extraParams: Map<String, String>? = null

    /**
     * VOD 広告リクエスト
     */
    fun requestVodAd(
        adTagUrl: String,
        adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue(),
        extraParams: Map<String, String>?,
    ) {
        this.extraParams = extraParams
        val startTime = Clock.System.now().toEpochMilliseconds()
        // One 3-second budget covers both the tag fetch and the preroll request; e.g. a 1200 ms
        // fetch leaves 1800 ms for the preroll.
        val totalTimeout = 3_000L
        GlobalScope.launch {
            // Cleared before fetching so breaks from an earlier request are not used if this one
            // fails.
            adBreaks = listOf()
            try {
                val responseBody =
                    executeTag(adTagUrl, adUrlMacroValue, totalTimeout, extraParams)
                if (responseBody != null) {
                    // contentDuration must be set; if it is null, the exception falls to the catch
                    // below, which reports completion.
                    val adBreaks = vmapParser.parse(responseBody, adUrlMacroValue.contentDuration!!)
                    this@VodAdHandler.adBreaks = adBreaks
                    logger.info { "adBreaks: $adBreaks" }
                    logger.info { "responseBody: $responseBody" }
                }
                if (adBreaks.isEmpty()) {
                    flowerAdsManager.adsManagerListeners.onCompleted()
                } else {
                    executePreroll(totalTimeout - (Clock.System.now().toEpochMilliseconds() - startTime))
                }
            } catch (e: Exception) {
                logger.error(e) { "failed to requestVodAd - $adTagUrl" }
                flowerAdsManager.adsManagerListeners.onCompleted()
            }

            // Polling starts even after a failure, but startVodPlaytimeCheck returns at once when
            // adBreaks is empty.
            startVodPlaytimeCheck()
        }
    }

    override fun destroy() {
        super.destroy()
        // Stops the playtime polling loop as well.
        contentPlaytimeCheckJob?.cancel()
    }

    fun notifyContentEnded() {
        logger.info { "notifyContentEnded" }
        // Only a last break with offset Long.MAX_VALUE counts as a postroll; it is requested with
        // null extra params, unlike prepareVideoAd.
        if (adBreaks.isNotEmpty() && adBreaks.last().timeOffset == Long.MAX_VALUE) {
            logger.info { "start post-roll" }
            GlobalScope.launch {
                requestVideoAd(adBreaks.last().adTagUri, null, 3_000L)
            }
        }
    }

    internal fun prepareDisplayAd(
        adTagUri: String,
        timeoutMillis: Long,
    ) {
        requestDisplayAd(adTagUri, timeoutMillis)
    }

    internal fun prepareVideoAd(
        adTagUri: String,
        timeoutMillis: Long,
    ) {
        requestVideoAd(adTagUri, extraParams, timeoutMillis)
    }
}
