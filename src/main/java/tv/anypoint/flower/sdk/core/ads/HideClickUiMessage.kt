/*
 * Formats the log text for hiding the click UI, naming the ad by id.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

class HideClickUiMessage(private val ad: Ad) : () -> Any {
    override fun invoke() = "hide click ui - ${ad.id}"
}
