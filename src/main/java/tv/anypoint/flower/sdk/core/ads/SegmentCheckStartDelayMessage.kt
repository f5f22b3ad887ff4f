/*
 * Lazily builds a log line recording that the segment check starts after a delay, with the request
 * id and the delay.
 */
package tv.anypoint.flower.sdk.core.ads

internal class SegmentCheckStartDelayMessage(private val adHandlerAndJobs: LinearTVAdHandler.AdHandlerAndJobs, private val startDelay: Long) : () -> String {
    override fun invoke() = "startLinearMediaSegmentCheck start with delay - requestId: ${adHandlerAndJobs.requestId}, startDelay: $startDelay"
}
