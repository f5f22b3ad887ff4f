/*
 * Collects ads resolved from a wrapper ad and routes each one. A nested wrapper is merged with the
 * parent's tracking URLs and executed one level deeper. An inline ad with creatives adds its
 * duration to the shared sum and goes straight to the callback as a single-item list.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

class WrapperAdCollector(
    private val handler: AdHandler,
    private val wrapperAd: Ad,
    private val callback: (List<Ad>) -> Unit,
    private val sumDuration: Ref.LongRef
) : FlowCollector<Ad> {
    override suspend fun emit(value: Ad) {
        if (value.isWrapper) {
            val mergedAd = handler.mergeTrackingUrls(value, wrapperAd)
            // Depth counts up from the parent wrapper: a parent at depth 2 gives 3.
            mergedAd.wrapperDepth = wrapperAd.wrapperDepth + 1
            // Passes the parent wrapper's duration, not the merged ad's own.
            handler.executeWrapperAd(mergedAd, wrapperAd.duration, callback)
        } else if (value.creatives.isNotEmpty()) {
            sumDuration.element += value.duration
            // 1대1 치환 ad 의 tracking urls 는 모두 더해줌.
            handler.mergeTrackingUrls(value, wrapperAd)
            callback.invoke(listOf(value))
        }
    }
}
