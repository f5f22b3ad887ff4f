/*
 * Holds one media file of an ad. The secondary constructor takes the convert API's argument order,
 * with the DASH manifest before the HLS list, and swaps the two into the primary's order. mediaUrl
 * and m3u8s read back url and segments under those names.
 */
package tv.anypoint.flower.sdk.core.ads.domain

import tv.anypoint.flower.sdk.core.manifest.dash.MPD
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant

/** One media file of an ad, with its parsed HLS variants or DASH manifest. */
data class Creative(
    val id: String = "",
    val type: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val url: String = "",
    val segments: List<Pair<Variant, MediaPlaylist>> = emptyList(),
    val mpd: MPD? = null,
    val duration: Long = 0L,
) {
    /** The convert API's names for the same fields. */
    constructor(
        adId: String,
        assetType: String,
        width: Int,
        height: Int,
        mediaUrl: String,
        dashManifest: MPD? = null,
        masterPlaylist: List<Pair<Variant, MediaPlaylist>> = emptyList(),
        duration: Long = 0L,
    ) : this(adId, assetType, width, height, mediaUrl, masterPlaylist, dashManifest, duration)

    val mediaUrl: String get() = url

    /**
     * Each pair is one HLS variant with its parsed media playlist.
     */
    val m3u8s: List<Pair<Variant, MediaPlaylist>> get() = segments
}
