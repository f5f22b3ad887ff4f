/*
 * Two values only, so callers choose between adding and removing with no neutral case.
 */
package unnamed

/** Whether a my-list toggle adds the item or removes it (MicroserviceChannelRepository, ContentPlayerFragment). */
enum class MyListAction {
    ADD,
    REMOVE
}
