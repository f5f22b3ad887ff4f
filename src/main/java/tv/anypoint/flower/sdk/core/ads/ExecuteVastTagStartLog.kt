/*
 * Builds a VAST tag start message with the timeout length and URL, without a deadline.
 */
package tv.anypoint.flower.sdk.core.ads

internal class ExecuteVastTagStartLog(
    private val timeoutMillis: Long,
    private val url: String,
) : () -> Any {
    override fun invoke(): Any = "executeVastTag start - timeout: $timeoutMillis, url: $url"
}
