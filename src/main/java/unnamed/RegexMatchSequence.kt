/*
 * Lazily splits input into the ranges between matches found by getNextMatch, which returns each
 * match's start index and length, or null when there are none. The iterator computes one range
 * ahead and uses nextState as a cache flag that next resets. After the last match it yields the
 * remainder up to the end of the input.
 */
package unnamed

internal class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        // An out-of-range start is clamped, e.g. -3 becomes 0.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // Once limit pieces would be reached, the rest is yielded whole: with limit 2, the
            // second call sees counter 2 and returns the remainder.
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // A zero-length match would otherwise be found again at the same index
                    // forever, so the search moves one character on.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
            }

            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }
    }
}
