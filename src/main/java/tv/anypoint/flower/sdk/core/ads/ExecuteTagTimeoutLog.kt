package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a tag timeout message from the allowed timeout, exceeded time and URL, all printed as raw
 * values.
 */
internal class ExecuteTagTimeoutLog(
    private val timeoutMillis: Long,
    private val exceededTime: Long,
    private val executedUrl: String,
) : () -> Any {
    override fun invoke(): Any =
        "executeTag timeout - timeout: $timeoutMillis, exceededTime: $exceededTime, url: $executedUrl"
}
