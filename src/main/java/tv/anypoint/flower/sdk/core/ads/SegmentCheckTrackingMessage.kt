/*
 * Lazily builds a tracking-start log line that reads the remaining ad count from the handler's
 * list when invoked, not when constructed.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class SegmentCheckTrackingMessage(private val adHandler: AdHandler, private val playingAd: Ad) : () -> String {
    override fun invoke() =
        "start tracking - remaining ads size: ${adHandler.videoAdList.ads.size}, playingAd: $playingAd"
}
