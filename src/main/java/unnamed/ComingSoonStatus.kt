/*
 * find maps a raw flag back to a status by scanning the entries, so 1 gives ADDED while 0 or 7
 * gives NONE.
 */
package unnamed

/**
 * Whether a coming-soon item is on the user's reminder list; value is the IS_COMING_SOON flag of
 * the content item.
 */
enum class ComingSoonStatus(val value: Int) {
    NONE(0),
    ADDED(1);

    companion object {
        /** Any value other than a known one counts as NONE. */
        fun find(value: Int): ComingSoonStatus = entries.firstOrNull { it.value == value } ?: NONE
    }
}
