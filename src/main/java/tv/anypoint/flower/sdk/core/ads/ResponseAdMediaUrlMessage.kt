/*
 * Formats the log line reporting the media URL returned by Google ads.
 */
package tv.anypoint.flower.sdk.core.ads

class ResponseAdMediaUrlMessage(private val mediaUrl: String) : () -> Any {
    override fun invoke() = "requestGoogleAds responseAd - mediaUrl: $mediaUrl"
}
