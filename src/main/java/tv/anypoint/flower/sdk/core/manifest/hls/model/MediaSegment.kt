/*
 * Holds one media segment of an HLS playlist as a mutable record whose fields all have defaults,
 * so an instance can start empty and be filled in step by step.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

import tv.anypoint.flower.sdk.core.util.OffsetDateTime

/**
 * The generated copy() is shallow, so a copy shares the same partialSegments list with the
 * original.
 */
data class MediaSegment(
    var mediaSequence: Long? = null,
    var duration: Double = 0.0,
    var title: String? = null,
    var uri: String = "",
    var byteRange: ByteRange? = null,
    var programDateTime: OffsetDateTime? = null,
    var dateRange: DateRange? = null,
    var segmentMap: SegmentMap? = null,
    var segmentKey: SegmentKey? = null,
    var discontinuity: Boolean = false,
    var cueOut: CueOut? = null,
    var cueIn: Boolean = false,
    var gap: Boolean = false,
    var bitrate: Long? = null,
    var partialSegments: MutableList<PartialSegment> = mutableListOf(),
    var scte35: Scte35? = null,
    var cueOutCont: CueOutCont? = null,
    var cueEventId: Int = 0
)
