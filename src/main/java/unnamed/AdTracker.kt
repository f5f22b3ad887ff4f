/*
 * Forwards an ad event to the screen's IMA behaviour log; the message defaults to empty when none
 * is given.
 */
package unnamed

/**
 * Ad log of a screen that plays an IMA ad: the ad tag, the event (or AdLogType/AdStatus value)
 * and an optional message, sent as the screen's behaviour log (submitLogBehaviourImaAds).
 */
object AdTracker {
    fun sendLog(screen: LogBehaviourFragment, adsTag: String, event: String, message: String = "") {
        screen.submitLogBehaviourImaAds(adsTag, event, message)
    }
}
