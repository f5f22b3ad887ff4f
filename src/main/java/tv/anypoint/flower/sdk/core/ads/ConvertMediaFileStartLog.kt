/*
 * Builds a start message showing the timeout length, the deadline and the media URL.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.datetime.Instant

internal class ConvertMediaFileStartLog(
    private val timeoutMillis: Long,
    private val timeoutAt: Long,
    private val mediaUrl: String,
) : () -> Any {
    /**
     * timeoutAt is read as epoch milliseconds and printed as an ISO-8601 UTC instant, not as a raw
     * number.
     */
    override fun invoke(): Any =
        "convertMediaFile start - timeout: $timeoutMillis, timeoutAt: ${Instant.fromEpochMilliseconds(
            timeoutAt,
        )}, " +
            "mediaUrl: $mediaUrl"
}
