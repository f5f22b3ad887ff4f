package tv.anypoint.flower.sdk.core.ads

/**
 * Joins the response lines with newlines into one message; an empty list yields an empty string.
 */
internal class ExecuteTagBodyLog(private val responseLines: List<String>) : () -> Any {
    override fun invoke(): Any = responseLines.joinToString("\n")
}
