/*
 * The overlay SDK's ad event listener (its copies in this tree implement it in AdsEventHandler but lack it): the
 * OverlayController hands each ad event of the overlay page on to it. Does nothing unless overridden.
 */
package unnamed

interface AdsEventListener {
    /**
     * The default body is empty, so an implementer overrides it only to act on ad events.
     */
    fun onAdsEvent(event: AdEventData) {}
}
