/*
 * Hides the handler's ad view stub, then the ad UI view, then the Google ad view.
 */
package tv.anypoint.flower.sdk.core.ads

class HideAdViewAction(private val handler: AdHandler) {
    fun run() {
        handler.flowerAdViewStub.hide()
        handler.flowerAdUIView.hide()
        handler.googleAdView.hide()
    }
}
