/*
 * Formats the log line for starting a Google ads request with its timeout.
 */
package tv.anypoint.flower.sdk.core.ads

class RequestGoogleAdsStartMessage(private val timeoutMillis: Long) : () -> Any {
    override fun invoke() = "requestGoogleAds start - timeout: $timeoutMillis"
}
