/*
 * Lazily builds a log line marking the start of the segment check for a given request id.
 */
package tv.anypoint.flower.sdk.core.ads

internal class SegmentCheckStartMessage(private val adHandlerAndJobs: LinearTVAdHandler.AdHandlerAndJobs) : () -> String {
    override fun invoke() = "startLinearMediaSegmentCheck start - requestId: ${adHandlerAndJobs.requestId}"
}
