/*
 * Builds a success message with the VAST tag URL; onExecuteVastTagCompletion logs it at debug
 * level.
 */
package tv.anypoint.flower.sdk.core.ads

internal class ExecuteVastTagSuccessLog(private val url: String) : () -> Any {
    override fun invoke(): Any = "executeVastTag successful - url: $url"
}
