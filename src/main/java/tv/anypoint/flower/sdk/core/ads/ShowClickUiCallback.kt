/*
 * Builds the callback handed to the click UI. When invoked, it logs a debug line and then calls
 * the click's tracking URLs through the handler, using the ad's macro values.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

class ShowClickUiCallback(
    private val handler: AdHandler,
    private val click: Ad.Click,
    private val ad: Ad
) : () -> Unit {
    override fun invoke() {
        sendClickBeacon()
    }

    private fun sendClickBeacon() {
        AdHandler.logger.debug(ClickEventBeaconMessage)
        handler.callBeacons(click.clickTrackingUrls, ad.adUrlMacroValue)
    }
}
