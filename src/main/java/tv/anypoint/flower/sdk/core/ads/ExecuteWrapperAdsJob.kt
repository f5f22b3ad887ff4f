/*
 * Builds a coroutine block that passes each stored wrapper ad and the remaining ad duration to the
 * handler, collecting the results into responseAds.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.CoroutineScope
import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal fun executeWrapperAdsJob(
    adHandler: AdHandler,
    remainingAdDuration: Long,
    responseAds: MutableList<Ad>
): suspend CoroutineScope.() -> Unit = {
    adHandler.videoAdList.wrapperAds.forEach {
        // A null result adds nothing, while a non-null list is appended to the caller's
        // responseAds.
        adHandler.executeWrapperAd(it, remainingAdDuration) { wrapperAds ->
            wrapperAds?.let { responseAds.addAll(wrapperAds) }
        }
    }
}
