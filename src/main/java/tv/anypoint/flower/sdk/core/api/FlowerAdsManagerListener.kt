/*
 * Every callback has an empty default, so a listener overrides only the events it needs.
 */
package tv.anypoint.flower.sdk.core.api

/** Ad playback events for the app. */
interface FlowerAdsManagerListener {
    fun onPrepare(adDurationMs: Int) {}

    fun onPlay() {}

    fun onCompleted() {}

    fun onError(error: FlowerError?) {}
}
