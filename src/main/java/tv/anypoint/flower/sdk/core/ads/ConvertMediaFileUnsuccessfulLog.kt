package tv.anypoint.flower.sdk.core.ads

/**
 * Builds an unsuccessful-conversion message embedding the media URL.
 */
internal class ConvertMediaFileUnsuccessfulLog(private val mediaUrl: String) : () -> Any {
    override fun invoke(): Any = "convertMediaFile unsuccessful - mediaUrl: $mediaUrl"
}
