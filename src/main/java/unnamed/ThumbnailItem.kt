package unnamed

/**
 * One thumbnail of the player's seek strip: the position a click seeks to (ms; for live, the
 * negative offset from the live edge), its label and the image shown. Built by SeekThumbnails.
 */
data class ThumbnailItem(
    val position: Long,
    val time: String,
    val imageUrl: String
)

/** The controllers' name for a seek-strip item. */
typealias SeekThumbnail = ThumbnailItem

/** The controllers' name for the seek-strip adapter. */
typealias SeekThumbnailAdapter = ThumbnailAdapter
