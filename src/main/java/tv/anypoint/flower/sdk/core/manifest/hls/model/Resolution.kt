/*
 * Holds a width and height pair, each defaulting to zero when unset.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class Resolution(
    var width: Int = 0,
    var height: Int = 0,
)
