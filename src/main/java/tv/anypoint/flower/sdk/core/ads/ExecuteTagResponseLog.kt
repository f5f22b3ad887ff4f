package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a message naming the URL, ending in a colon.
 */
internal class ExecuteTagResponseLog(private val url: String) : () -> Any {
    override fun invoke(): Any = "response from $url:"
}
