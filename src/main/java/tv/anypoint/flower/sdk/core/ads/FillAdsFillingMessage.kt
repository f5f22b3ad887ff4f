/*
 * Formats the log line for one ad placed while filling; the remaining time is read from the shared
 * mutable reference when invoked, not when built.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

class FillAdsFillingMessage(private val ad: Ad, private val remainingTime: Ref.LongRef) : () -> Any {
    override fun invoke() =
        "AdHandler.fillAds filling ads - ad: $ad, remainingTime: ${remainingTime.element}"
}
