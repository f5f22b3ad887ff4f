package tv.anypoint.flower.sdk.core.ads

/**
 * Produces text identical to ConvertMediaFileErrorLog, so the two read the same in logs.
 */
internal class ConvertMediaFileFailureLog(private val mediaUrl: String) : () -> Any {
    override fun invoke(): Any = "convertMediaFile error - mediaUrl: $mediaUrl"
}
