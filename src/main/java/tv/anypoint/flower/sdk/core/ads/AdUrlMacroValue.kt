package tv.anypoint.flower.sdk.core.ads

/**
 * Content-level fields are read-only, while ad-level fields are mutable so one instance can be
 * updated per ad or error. Every field is nullable and defaults to null.
 */
data class AdUrlMacroValue(
    /** Content ID  */
    val contentId: String? = null,

    /** Ad placement ID  */
    var placementId: Int? = null,

    /** Ad duration  */
    var adDuration: Long? = null,

    /** Media asset URI  */
    var assetUri: String? = null,

    /** Error Code  */
    var errorCode: String? = null,

    /** Content duration  */
    val contentDuration: Long? = null,

    /** Content taxonomies  */
    val contentTaxonomies: String? = null,

    /** Ad request Timeout  */
    var timeout: Long? = null,

    /** Creative ID  */
    var creativeId: String? = null,

    /** ClickThrough URL  */
    var clickThrough: String? = null,
) {
}
