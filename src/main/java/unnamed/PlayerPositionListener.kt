/*
 * The overlay SDK's player listener (its copies in this tree lack it): the player answers its current position
 * through it.
 */
package unnamed

interface PlayerPositionListener {
    /**
     * The answer is nullable, so callers must handle a null position.
     */
    fun getCurrentPosition(): Long?
}
