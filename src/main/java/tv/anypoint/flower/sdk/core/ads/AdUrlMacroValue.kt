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

    /** Unique program id (ad break) of a linear-TV request */
    var ai: Int? = null,

    /** Requested break duration (ms) of a linear-TV request */
    var ci: Long? = null,

    /** Unique program id the ad was delivered for */
    var vi: Int? = null,

    /** Duration of the parsed ad (ms) */
    var duration: Long? = null,

    /** ClickThrough URL of the parsed ad */
    var clickThroughUrl: String? = null,

    /** Playback position sent with progress beacons */
    var currentTime: String? = null,

    /** Impression (ad) id sent with progress beacons */
    var impressionId: String? = null,
) {
}
