package tv.anypoint.flower.sdk.core.ads

/**
 * Builds an error message that embeds the media URL on each invoke.
 */
internal class ConvertMediaFileErrorLog(private val mediaUrl: String) : () -> Any {
    override fun invoke(): Any = "convertMediaFile error - mediaUrl: $mediaUrl"
}
