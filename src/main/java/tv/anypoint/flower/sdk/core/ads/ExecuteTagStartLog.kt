package tv.anypoint.flower.sdk.core.ads

import kotlinx.datetime.Instant

/**
 * Builds a tag start message with the timeout length, the deadline and the URL.
 */
internal class ExecuteTagStartLog(
    private val timeoutMillis: Long,
    private val timeoutAt: Long,
    private val executedUrl: String,
) : () -> Any {
    /**
     * The deadline is epoch milliseconds shown as an instant, so a timeoutAt of 0 prints
     * 1970-01-01T00:00:00Z.
     */
    override fun invoke(): Any =
        "executeTag start - timeout: $timeoutMillis, timeoutAt: ${Instant.fromEpochMilliseconds(timeoutAt)}, " +
            "url: $executedUrl"
}
