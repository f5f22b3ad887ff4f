/*
 * Carries the target duration for partial segments, defaulting to 0.0.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class PartialSegmentInformation(
    var partTargetDuration: Double = 0.0
)
