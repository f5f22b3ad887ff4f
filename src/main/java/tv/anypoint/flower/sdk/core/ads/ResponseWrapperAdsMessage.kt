/*
 * Lazily builds a log line giving the size of the wrapper-ad response list when invoked.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class ResponseWrapperAdsMessage(private val responseAds: List<Ad>) : () -> String {
    override fun invoke() = "response wrapper ads - count: ${responseAds.size}"
}
