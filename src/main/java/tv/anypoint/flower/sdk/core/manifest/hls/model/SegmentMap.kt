package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * Init segment or media initialization section (`#EXT-X-MAP`), with an optional byte range.
 */
data class SegmentMap(
    var uri: String = "",
    var byteRange: ByteRange? = null,
)
