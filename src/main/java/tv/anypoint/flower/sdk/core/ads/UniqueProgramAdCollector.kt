/*
 * Sorts each ad from a flow into the handler's filler, wrapper or regular list. Only regular ads
 * trigger adCallback and add their duration to the caller's shared LongRef total.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.flow.FlowCollector
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import kotlin.jvm.internal.Ref

internal class UniqueProgramAdCollector(
    private val adHandler: AdHandler,
    private val adCallback: (Ad) -> Unit,
    private val sumPreparedAdPlaytime: Ref.LongRef,
    private val uniqueProgramId: Int
) : FlowCollector<Ad> {
    override suspend fun emit(value: Ad) {
        // Filler is tested before wrapper, so an ad flagged as both goes only to the filler list,
        // and every ad is logged whichever branch it takes.
        when {
            value.isFiller -> {
                adHandler.videoAdList.fillerAds.add(value)
            }

            value.isWrapper -> {
                adHandler.videoAdList.wrapperAds.add(value)
            }

            else -> {
                adHandler.videoAdList.ads.add(value)
                adCallback.invoke(value)
                sumPreparedAdPlaytime.element += value.duration
            }
        }
        LinearTVAdHandler.logger.debug { "UPID($uniqueProgramId) collect ad - ad: $value" }
    }
}
