/*
 * Immutable snapshot of ad playback time and length; NOT_READY sets both to -1.
 */
package tv.anypoint.flower.sdk.core.player

data class AdProgress(
    val currentTime: Int = 0,
    val duration: Int = 0,
    val adId: String = "",
) {
    companion object {
        val NOT_READY = AdProgress(-1, -1)
    }
}
