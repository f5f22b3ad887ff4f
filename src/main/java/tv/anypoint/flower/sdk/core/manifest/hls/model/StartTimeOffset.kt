package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * An HLS start offset.
 *
 * @property timeOffset the `TIME-OFFSET` value.
 * @property precise the `PRECISE` attribute.
 */
data class StartTimeOffset(
    var timeOffset: Double = 0.0,
    var precise: Boolean = false,
)
