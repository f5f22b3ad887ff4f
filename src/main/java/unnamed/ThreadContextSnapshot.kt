/*
 * Collects thread context elements with their saved values in arrays sized at construction, then
 * restores them newest-first so each element's state is undone after the elements appended later
 * have undone theirs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@Suppress("UNCHECKED_CAST")
internal class ThreadContextSnapshot(private val context: CoroutineContext, size: Int) {

    private var count = 0
    private val values: Array<Any?> = arrayOfNulls(size)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[count] = value
        elements[count] = element as ThreadContextElement<Any?>
        count++
    }

    fun restore(context: CoroutineContext) {
        // restored in reverse order of appending
        for (j in elements.lastIndex downTo 0) {
            elements[j]!!.restoreThreadContext(context, values[j])
        }
    }
}
