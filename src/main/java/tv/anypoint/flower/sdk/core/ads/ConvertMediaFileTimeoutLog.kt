package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a timeout message from the allowed timeout, exceeded time and media URL, printing both
 * numbers raw.
 */
internal class ConvertMediaFileTimeoutLog(
    private val timeoutMillis: Long,
    private val exceededTime: Long,
    private val mediaUrl: String,
) : () -> Any {
    override fun invoke(): Any =
        "convertMediaFile timeout - timeout: $timeoutMillis, exceededTime: $exceededTime, mediaUrl: $mediaUrl"
}
