/*
 * Builds a message listing the ad's tracking URLs and only the type of each creative.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class ResponseWrapperAdLog(private val ad: Ad) : () -> Any {
    override fun invoke(): Any = "response wrapper ad - trackingUrls: ${ad.trackingUrls}, creativeTypes: ${ad.creatives.map { it.type }}"
}
