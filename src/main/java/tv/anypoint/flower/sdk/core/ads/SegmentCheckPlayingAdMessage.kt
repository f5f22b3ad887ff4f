/*
 * Lazily builds a log line with the request id, the index and the playing ad found by the segment
 * check, rendering the ad through its string form.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class SegmentCheckPlayingAdMessage(
    private val adHandlerAndJobs: LinearTVAdHandler.AdHandlerAndJobs,
    private val index: Int,
    private val playingAd: Ad
) : () -> String {
    override fun invoke() =
        "startLinearMediaSegmentCheck find playing ad - requestId: ${adHandlerAndJobs.requestId}, index: $index, playingAd: $playingAd"
}
