package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

/**
 * Builds a success message embedding the converted ad's string form.
 */
internal class ConvertMediaFileSuccessLog(private val ad: Ad) : () -> Any {
    override fun invoke(): Any = "convertMediaFile successful - ad: $ad"
}
