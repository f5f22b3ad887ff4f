package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.CreativeResponse

/**
 * Builds a message holding both the parsed creative response and the raw JSON text, so the two can
 * be compared side by side.
 */
internal class ConvertMediaFileResponseLog(
    private val creativeResponse: CreativeResponse,
    private val responseJson: String,
) : () -> Any {
    override fun invoke(): Any = "convertMediaFile creativeResponse: $creativeResponse, from: $responseJson"
}
