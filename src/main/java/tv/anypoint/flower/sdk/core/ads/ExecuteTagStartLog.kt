package tv.anypoint.flower.sdk.core.ads

import unnamed.e73

/**
 * timeoutAt is epoch milliseconds, converted to an instant only when the message is built.
 */
internal class ExecuteTagStartLog(
    private val timeoutMillis: Long,
    private val timeoutAt: Long,
    private val executedUrl: String,
) : () -> Any {
    override fun invoke(): Any =
        "executeTag start - timeout: $timeoutMillis, timeoutAt: ${e73.fromEpochMilliseconds(timeoutAt)}, " +
            "url: $executedUrl"
}
