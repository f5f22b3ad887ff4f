/*
 * Contract for requesting, starting and releasing wrapped Google ads; implementations also receive
 * loader callbacks themselves, because they are a GoogleAdsLoaderListener too.
 */
package tv.anypoint.flower.sdk.core.ima

import tv.anypoint.flower.sdk.core.ads.domain.Ad

/** Requests and starts ads of a Google (IMA) wrapper. */
interface GoogleAdsManager : GoogleAdsLoaderListener {
    fun requestAds(ad: Ad, adView: GoogleAdView, callback: GoogleAdsLoaderListener)

    fun startAd(transactionId: String, time: Long)

    fun release()
}
