/*
 * Holds one partial segment of an HLS playlist as a mutable record.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class PartialSegment(
    var uri: String = "",
    var duration: Double = 0.0,
    var independent: Boolean = false,
    var byterange: ByteRange? = null,
    var gap: Boolean = false
)
