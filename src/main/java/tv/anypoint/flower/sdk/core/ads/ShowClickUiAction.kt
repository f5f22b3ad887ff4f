/*
 * Shows the click UI only for an ad that has click data, passing a callback that fires the click
 * beacons.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

class ShowClickUiAction(
    private val ad: Ad,
    private val handler: AdHandler
) {
    fun run() {
        ad.click?.let {
            handler.flowerAdUIView.showClickUi(
                ad,
                ShowClickUiCallback(handler, it, ad)
            )
        }
    }
}
