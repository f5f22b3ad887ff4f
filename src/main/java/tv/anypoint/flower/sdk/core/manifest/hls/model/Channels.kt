/*
 * Channel count plus the object coding identifiers of a rendition's CHANNELS attribute.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class Channels(
    var count: Int = 0,
    var objectCodingIdentifiers: List<String> = emptyList(),
)
