package tv.anypoint.flower.sdk.core.manifest.hls.model

/** Compact pointer for another variant, as in `#EXT-X-RENDITION-REPORT` for LL-HLS. */
data class RenditionReport(
    var uri: String = "",
    var lastMediaSequenceNumber: Long? = null,
    var lastPartialSegmentIndex: Long? = null,
)
