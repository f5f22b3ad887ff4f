/*
 * Enumerates the points in a Google ad's life, from the load outcome through playback quartiles to
 * clicks, skips and errors.
 */
package tv.anypoint.flower.sdk.core.ima

/** The events of a Google ad that the SDK reports. */
enum class GoogleAdReportLogEvent {
    NO_AD, LOAD_ERROR, LOADED, ALL_ADS_COMPLETED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, SKIP, CLICK, PLAY_ERROR,
}
