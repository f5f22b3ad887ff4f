/*
 * Callback interface for sending beacon log events and receiving ad responses as strings.
 */
package tv.anypoint.flower.sdk.core.ima

interface GoogleAdsLoaderListener {
    fun sendBeaconLog(beacon: String, event: GoogleAdReportLogEvent, extra: String? = null)

    fun responseAd(adResponse: String)
}
