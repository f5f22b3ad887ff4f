/*
 * Formats a warning that the complete beacon did not fire, reading the current ad from the shared
 * reference when invoked.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

class TrackAdPlaytimeCompleteMissingMessage(private val currentAd: Ref.ObjectRef<Ad?>) : () -> Any {
    override fun invoke() = "complete beacon not fired - ad: ${currentAd.element}"
}
