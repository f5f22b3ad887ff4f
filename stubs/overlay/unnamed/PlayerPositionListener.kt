/*
 * Stand-in for the interactive-overlay SDK's player listener (the SDK is not on Maven Central): the overlay asks
 * the player for its current position through it.
 */
package unnamed

interface PlayerPositionListener {
    fun getCurrentPosition(): Long?
}
