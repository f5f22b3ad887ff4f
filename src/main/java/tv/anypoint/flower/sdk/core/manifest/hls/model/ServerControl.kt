package tv.anypoint.flower.sdk.core.manifest.hls.model

/** LL-HLS server control values. */
data class ServerControl(
    var canSkipUntil: Double? = 0.0,
    var canSkipDateRanges: Boolean? = false,
    var holdBack: Double? = 0.0,
    var partHoldBack: Double? = 0.0,
    var canBlockReload: Boolean = false,
)
