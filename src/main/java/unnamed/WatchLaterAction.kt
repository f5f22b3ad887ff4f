/*
 * With only two members, a Kotlin when over it needs no else branch.
 */
package unnamed

/** Whether a watch-later toggle adds the item or removes it (ContentApi.toggleWatchLater, ContentPlayerFragment). */
enum class WatchLaterAction {
    ADD,
    REMOVE
}
