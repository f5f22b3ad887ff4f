/*
 * Elapsed time, total duration, optional SCTE-35 data and ad prefix of a continuing cue-out.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class CueOutCont(
    var elapsedTime: Float = 0f,
    var duration: Float = 0f,
    var scte35: Scte35? = null,
    var adPrefix: String? = null,
)
