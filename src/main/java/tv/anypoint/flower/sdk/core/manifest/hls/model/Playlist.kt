/*
 * Holds the parts of the HLS model that master and media playlists share: the common playlist
 * fields, the enums of tag values and the I-frame variant entry.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

/** What master and media playlists share. */
abstract class Playlist(
    open val version: Int? = null,
    open val independentSegments: Boolean = false,
    open val startTimeOffset: StartTimeOffset? = null,
    open val variables: List<PlaylistVariable> = mutableListOf(),
    open val comments: List<String> = mutableListOf(),
)

enum class MediaType { AUDIO, VIDEO, SUBTITLES, CLOSED_CAPTIONS }

enum class KeyMethod(val value: String) {
    /**
     * Each constant keeps the spelling used in the manifest, which has hyphens.
     */
    NONE("NONE"), AES_128("AES-128"), SAMPLE_AES("SAMPLE-AES"), SAMPLE_AES_CTR("SAMPLE-AES-CTR");

    companion object {
        /**
         * An unknown value falls back to NONE, so "AES-256" parses as NONE.
         */
        fun parse(value: String) = entries.firstOrNull { it.value == value } ?: NONE
    }
}

enum class PlaylistType { EVENT, VOD }

enum class PreloadHintType { PART, MAP }

enum class VideoRange { SDR, HLG, PQ }

/** An EXT-X-I-FRAME-STREAM-INF entry. */
data class IFrameVariant(
    var bandwidth: Long = 0L,
    var codecs: List<String> = emptyList(),
    var resolution: Resolution? = null,
    var uri: String = "",
)
