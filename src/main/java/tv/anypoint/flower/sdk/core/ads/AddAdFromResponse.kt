package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

/**
 * Puts an ad of a linear-TV response into the filler, wrapper or playable list; playable ads go
 * to [adCallback] and their durations add up in [sumPreparedAdPlaytime].
 */
internal suspend fun AdHandler.addAdFromResponse(
    ad: Ad,
    sumPreparedAdPlaytime: Ref.LongRef = Ref.LongRef(),
    adCallback: (Ad) -> Unit,
) = UniqueProgramAdCollector(this, adCallback, sumPreparedAdPlaytime, ad.adUrlMacroValue.vi ?: 0).emit(ad)
