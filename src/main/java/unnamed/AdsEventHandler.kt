/*
 * Listens for ad events and discards every one without acting on it.
 */
package unnamed

internal class AdsEventHandler : AdsEventListener {

    override fun onAdsEvent(event: AdEventData) {
        // do nothing
    }
}
