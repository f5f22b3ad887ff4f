/*
 * The ids run 0 to 9 and equal each constant's ordinal, but they are set explicitly, so reordering
 * the constants keeps every id.
 */
package unnamed

/**
 * Ids of the player's detail menu actions (DetailPlayerMenuActionModel.id).
 */
enum class PlayerMenuAction(val value: Int) {
    PLAY_CONTINUE(0),
    PLAY_FROM_START(1),
    PARTITION(2),
    RELATED_LIST(3),
    AUDIO_SUBTITLE(4),
    WATCH_LATER(5),
    PLAYLIST(6),
    LIKE(7),
    DISLIKE(8),
    READ_MORE(9),
}
