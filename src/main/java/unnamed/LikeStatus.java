/*
 * Three like states, each mapped to a fixed int code returned by getValue.
 */
package unnamed;

public enum LikeStatus {
    CLEAR(-1),
    LIKE(1),
    DISLIKE(0);

    public final int value;

    LikeStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
