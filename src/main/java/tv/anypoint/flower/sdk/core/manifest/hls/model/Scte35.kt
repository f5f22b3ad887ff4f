/*
 * Groups a cue string, its type, an elapsed value and an optional splice section.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

import com.nfl.scte35.decoder.model.SpliceInfoSection

data class Scte35(
    var cue: String = "",
    var type: String = "",
    var elapsed: Float? = 0f,
    var spliceInfoSection: SpliceInfoSection? = null,
)
