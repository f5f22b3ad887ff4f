/*
 * NONE means not on the list and ADDED means on it; there is no third, pending state.
 */
package unnamed

/** Whether the content being played is on the user's list (ContentPlayerFragment). */
enum class MyListStatus {
    NONE,
    ADDED
}
