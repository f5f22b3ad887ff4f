/*
 * Lazily builds an ad-completed log line that reads the play time from the shared LongRef when
 * invoked, so later updates are shown.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad
import kotlin.jvm.internal.Ref

internal class SegmentAdCompletedMessage(private val playingAd: Ad, private val playTime: Ref.LongRef) : () -> String {
    override fun invoke() = "ad completed - id: ${playingAd.id}, playTime: ${playTime.element}"
}
