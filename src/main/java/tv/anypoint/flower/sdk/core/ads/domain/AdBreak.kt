/*
 * Holds one ad break, plus alias getters that return the same three values under other names.
 */
package tv.anypoint.flower.sdk.core.ads.domain

/** A VMAP ad break: where in the content it starts (ms) and the ad tag that fills it. */
data class AdBreak(
    val id: String,
    val startTime: Long,
    val uri: String,
) {
    /**
     * The aliases are computed on read, not stored, so they always equal id, startTime and uri.
     */
    val breakId: String get() = id
    val timeOffset: Long get() = startTime
    val adTagUri: String get() = uri
}
