package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * Playlist-level prefetch hint for Low-Latency HLS.
 */
data class PreloadHint(
    var type: PreloadHintType = PreloadHintType.MAP,
    var uri: String = "",
    var byteRangeStart: Long? = null,
    var byteRangeLength: Long? = null,
)
