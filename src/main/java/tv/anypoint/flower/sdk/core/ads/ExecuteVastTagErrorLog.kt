/*
 * Builds an error message embedding the VAST tag URL.
 */
package tv.anypoint.flower.sdk.core.ads

internal class ExecuteVastTagErrorLog(private val url: String) : () -> Any {
    override fun invoke(): Any = "executeVastTag error - url: $url"
}
