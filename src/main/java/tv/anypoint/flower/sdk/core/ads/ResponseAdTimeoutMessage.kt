/*
 * Formats the warning for a Google ad response that arrives after its timeout, noting that
 * conversion continues.
 */
package tv.anypoint.flower.sdk.core.ads

class ResponseAdTimeoutMessage(private val timeoutMillis: Long) : () -> Any {
    override fun invoke() =
        "requestGoogleAds timeout, but requesting convert media for future use - timeout: $timeoutMillis"
}
