package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a message quoting the given request body string.
 */
internal class ConvertMediaFileRequestLog(private val requestBody: String) : () -> Any {
    override fun invoke(): Any = "convertMediaFile requestBody: $requestBody"
}
