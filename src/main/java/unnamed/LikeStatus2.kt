/*
 * Maps the integer like flag to a status; find scans the three entries and falls back to NONE.
 */
package unnamed

/**
 * The like state of the content being played, read from ContentUrlModel.isLike with find; -1
 * (no answer) and unknown values give NONE.
 */
enum class LikeStatus2(val value: Int) {
    NONE(-1),
    DISLIKE(0),
    LIKE(1);

    companion object {
        /**
         * For example, find(1) gives LIKE and find(7) gives NONE.
         */
        fun find(value: Int): LikeStatus2 = values().firstOrNull { it.value == value } ?: NONE
    }
}
