/*
 * Adds four checks to PlayerContentListener that tell whether stepping back or forward is
 * possible.
 */
package unnamed

/**
 * Content player that can also step to the previous or next partition and content.
 */
interface ContentPlayerCallbacks : PlayerContentListener {
    fun canPreviousPartition(): Boolean

    fun canNextPartition(): Boolean

    fun canPreviousContent(): Boolean

    fun canNextContent(): Boolean
}
