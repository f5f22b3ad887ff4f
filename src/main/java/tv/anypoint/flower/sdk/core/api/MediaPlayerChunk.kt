package tv.anypoint.flower.sdk.core.api

/**
 * The playing position (ms inside the chunk), the HLS segment URL or the DASH period id.
 * A position of -999999 means the player's position could not be matched.
 */
data class MediaPlayerChunk(
    val position: Int = 0,
    val url: String? = null,
    val periodId: String? = null,
)
