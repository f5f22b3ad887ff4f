package vn.privavel.b2c.androidtv.common.model

/**
 * One external subtitle file of a content item. The player renames id to "externalsub:<n>" and
 * turns mimeType into a full MIME type before handing it to ExoVideoPlayer.
 */
data class SubtitleModel(
    var id: String = "",
    var uri: String = "",
    var mimeType: String = "",
    var lang: String = "",
    var langLabel: String = "",
    var isDefault: Boolean = false
)
