/*
 * Duration in seconds and an optional ad prefix of a cue-out marker.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class CueOut(
    var duration: Double = 0.0,
    var adPrefix: String? = null,
)
