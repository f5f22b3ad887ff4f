/*
 * Collects a flow of ads and appends only the filler ads to the handler's filler list, dropping
 * every other ad.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.flow.FlowCollector
import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class FillerAdCollector(private val adHandler: AdHandler) : FlowCollector<Ad> {
    override suspend fun emit(value: Ad) {
        if (value.isFiller) adHandler.videoAdList.fillerAds.add(value)
    }
}
