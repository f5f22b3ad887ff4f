/*
 * Player actions each holding a fixed int; the first eight run 0 to 7, LIKE and DISLIKE are
 * negative.
 */
package unnamed;

public enum PlayerActionType {
    READ_MORE(0),
    PLAY_CONTINUE(1),
    PLAY_FROM_START(2),
    AUDIO_SUBTITLE(3),
    PARTITION(4),
    WATCH_LATER(5),
    RELATED_LIST(6),
    PLAYLIST(7),
    LIKE(-1),
    DISLIKE(-2);

    public final int value;

    public final int getValue() {
        return this.value;
    }

    private PlayerActionType(int value) {
        this.value = value;
    }
}
