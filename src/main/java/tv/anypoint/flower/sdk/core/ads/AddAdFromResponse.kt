/*
 * Routes one ad from an ad response to the collector or list that handles its kind.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

/**
 * Puts an ad of a linear-TV response into the filler, wrapper or playable list; playable ads go
 * to [adCallback] and their durations add up in [sumPreparedAdPlaytime].
 *
 * An ad of a unique program (its macro holds the program id `vi`, set by requestAds) is listed by
 * [UniqueProgramAdCollector]. Outside a program (the filler pre-cache) a playable ad is listed only
 * by [adCallback] (appendAd), so it is not listed twice.
 */
internal suspend fun AdHandler.addAdFromResponse(
    ad: Ad,
    sumPreparedAdPlaytime: Ref.LongRef = Ref.LongRef(),
    adCallback: (Ad) -> Unit,
) {
    val uniqueProgramId = ad.adUrlMacroValue.vi
    // A program id takes precedence over the filler and wrapper flags: such an ad goes to
    // UniqueProgramAdCollector whatever its kind, and nothing below runs.
    if (uniqueProgramId != null) {
        UniqueProgramAdCollector(this, adCallback, sumPreparedAdPlaytime, uniqueProgramId).emit(ad)
        return
    }
    when {
        ad.isFiller -> FillerAdCollector(this).emit(ad)
        ad.isWrapper -> videoAdList.wrapperAds.add(ad)
        else -> {
            adCallback.invoke(ad)
            // Adds up in the caller's shared LongRef, so ads of 15000 and 30000 ms leave 45000
            // there. The default ref is new on each call, so the sum is lost when no ref is
            // passed.
            sumPreparedAdPlaytime.element += ad.duration
        }
    }
}
