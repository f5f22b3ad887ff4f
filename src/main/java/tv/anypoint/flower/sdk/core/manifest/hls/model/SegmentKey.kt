package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * Per-segment encryption attributes: key method, key URI, optional IV and key format details.
 */
data class SegmentKey(
    var method: KeyMethod = KeyMethod.NONE,
    var uri: String? = null,
    var iv: String? = null,
    var keyFormat: String? = null,
    var keyFormatVersions: String? = null,
)
