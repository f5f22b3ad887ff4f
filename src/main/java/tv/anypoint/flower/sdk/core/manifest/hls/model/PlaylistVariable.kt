/*
 * Holds a playlist variable's name, value and import attribute, all nullable.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class PlaylistVariable(
    var name: String? = null,
    var value: String? = null,
    var importAttribute: String? = null
)
