/*
 * Holds the mutable attributes of one HLS EXT-X-MEDIA alternative rendition; optional attributes
 * default to null, type defaults to VIDEO and characteristics to an empty list.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class AlternativeRendition(
    var type: MediaType = MediaType.VIDEO,
    var uri: String? = null,
    var groupId: String = "",
    var language: String? = null,
    var assocLanguage: String? = null,
    var name: String = "",
    var stableRenditionId: String? = null,
    var defaultRendition: Boolean? = null,
    var autoSelect: Boolean? = null,
    var forced: Boolean? = null,
    var inStreamId: String? = null,
    var characteristics: List<String> = emptyList(),
    var channels: Channels? = null,
)
