/*
 * Receives results from a Google ads loader for one wrapper ad and turns them into the handler's
 * own steps. A returned media URL is handed to the handler for conversion, with whatever is left
 * of the timeout as its budget, and the converted ads reach the caller through the stored
 * callback. Loader report events are mapped onto the wrapper ad's tracking beacons. No-ad and
 * load-error events send the wrapper ad to the handler's fallback retry with the same callback.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.datetime.Clock
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ima.GoogleAdReportLogEvent
import tv.anypoint.flower.sdk.core.ima.GoogleAdsLoaderListener

class RequestGoogleAdsListener(
    private val timeoutMillis: Long,
    private val startTime: Long,
    private val handler: AdHandler,
    private val wrapperAd: Ad,
    private val callback: (List<Ad>) -> Unit
) : GoogleAdsLoaderListener {
    override fun responseAd(mediaUrl: String) {
        AdHandler.logger.debug(ResponseAdMediaUrlMessage(mediaUrl))
        // Elapsed time is measured from startTime; going past the timeout only logs a warning, and
        // conversion still goes ahead.
        if (timeoutMillis < Clock.System.now().toEpochMilliseconds() - startTime) {
            AdHandler.logger.warn(
                ResponseAdTimeoutMessage(timeoutMillis)
            )
        }
        handler.convertMediaFile(
            mediaUrl,
            wrapperAd,
            timeoutMillis - (Clock.System.now().toEpochMilliseconds() - startTime),
            callback
        )
    }

    override fun sendBeaconLog(
        transactionId: String,
        logEvent: GoogleAdReportLogEvent,
        beaconUrl: String?
    ) {
        when (logEvent) {
            // Hands the wrapper ad and the same callback to the handler's fallback retry.
            GoogleAdReportLogEvent.NO_AD, GoogleAdReportLogEvent.LOAD_ERROR ->
                handler.retryFallbackWrapperAd(wrapperAd, callback)

            GoogleAdReportLogEvent.STARTED -> {
                // Playback start fires the impression beacon first, then the start beacon.
                handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.impression)
                handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.start)
            }

            GoogleAdReportLogEvent.FIRST_QUARTILE -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.firstQuartile)
            GoogleAdReportLogEvent.MIDPOINT -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.midpoint)
            GoogleAdReportLogEvent.THIRD_QUARTILE -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.thirdQuartile)
            GoogleAdReportLogEvent.COMPLETED -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.complete)
            GoogleAdReportLogEvent.SKIP -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.skip)
            GoogleAdReportLogEvent.CLICK -> {
                // Uses the wrapper ad's own click tracking URLs; with no click data, an empty list
                // is passed.
                val clickTrackingUrls = wrapperAd.click?.clickTrackingUrls ?: emptyList()
                handler.callBeacons(clickTrackingUrls, wrapperAd.adUrlMacroValue)
            }
            GoogleAdReportLogEvent.PLAY_ERROR -> handler.sendGoogleBeacon(wrapperAd, Ad.TrackingEvent.error)
            else -> {}
        }
    }
}
