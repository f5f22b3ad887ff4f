/*
 * Lazily yields getInitialValue() and then each getNextValue(previous) until a null ends the
 * sequence. Each iterator() call starts fresh state, so the sequence can be iterated again from
 * the initial value.
 */
package unnamed

class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            // The state -1 is only set after a non-null item was returned, so the `!!` holds. For
            // example, initial 1 and next "it+1 while under 3, else null" yield 1, 2, 3.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
