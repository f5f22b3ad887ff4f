package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * An HLS variant stream of a master playlist.
 *
 * @property bandwidth `BANDWIDTH` attribute.
 * @property averageBandwidth `AVERAGE-BANDWIDTH` attribute.
 * @property score `SCORE` attribute.
 * @property codecs `CODECS` attribute entries.
 * @property resolution `RESOLUTION` attribute.
 * @property frameRate `FRAME-RATE` attribute.
 * @property hdcpLevel `HDCP-LEVEL` attribute.
 * @property allowedCpc `ALLOWED-CPC` entries.
 * @property stableVariantId `STABLE-VARIANT-ID` attribute.
 * @property audio group id of the audio group.
 * @property video group id of the video group.
 * @property subtitles group id of the subtitles group.
 * @property closedCaptions group id of the closed captions group.
 * @property closedCaptionsNone whether closed captions is explicitly `NONE`.
 * @property uri the playlist URI.
 * @property programId `PROGRAM-ID` attribute.
 * @property videoRange `VIDEO-RANGE` attribute.
 */
data class Variant(
    var bandwidth: Long = 0L,
    var averageBandwidth: Long? = null,
    var score: Double? = null,
    var codecs: List<String> = emptyList(),
    var resolution: Resolution? = null,
    var frameRate: Double? = null,
    var hdcpLevel: String? = null,
    var allowedCpc: List<String> = emptyList(),
    var stableVariantId: String? = null,
    var audio: String? = null,
    var video: String? = null,
    var subtitles: String? = null,
    var closedCaptions: String? = null,
    var closedCaptionsNone: Boolean? = null,
    var uri: String = "",
    var programId: Int? = null,
    var videoRange: VideoRange? = null,
)
