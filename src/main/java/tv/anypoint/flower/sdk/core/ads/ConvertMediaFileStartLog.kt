package tv.anypoint.flower.sdk.core.ads

import unnamed.e73

/**
 * timeoutAt is epoch milliseconds, shown as a readable instant only when logged.
 */
internal class ConvertMediaFileStartLog(
    private val timeoutMillis: Long,
    private val timeoutAt: Long,
    private val mediaUrl: String,
) : () -> Any {
    override fun invoke(): Any =
        "convertMediaFile start - timeout: $timeoutMillis, timeoutAt: ${e73.fromEpochMilliseconds(
            timeoutAt,
        )}, " +
            "mediaUrl: $mediaUrl"
}
