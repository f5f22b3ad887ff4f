package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * An HLS SESSION-DATA entry.
 *
 * @property dataId the `DATA-ID` identifying the data.
 * @property value the inline `VALUE`, if present.
 * @property uri the `URI` holding the data, if present.
 * @property language the `LANGUAGE` tag, if present.
 */
data class SessionData(
    var dataId: String = "",
    var value: String? = null,
    var uri: String? = null,
    var language: String? = null,
)
