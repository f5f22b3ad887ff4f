/*
 * An Int outside 0 and 1 matches no member here.
 */
package unnamed

/** Whether a content is on the watch-later list; `value` is the Int the models hold (ContentModel.watchLaterStatus, 0 by default). */
enum class WatchLaterStatus(val value: Int) {
    NONE(0),
    ADDED(1)
}
