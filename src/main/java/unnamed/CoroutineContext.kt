/*
 * Holds an immutable keyed set of elements that supports lookup, folding, removal by key and
 * merging. A single Element acts as a one-entry context that matches only its own key.
 */
package unnamed

interface CoroutineContext {
    /** Base interface that designates an element in the `CoroutineContext` */
    interface Element : CoroutineContext {
        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }

    interface Key<E : Element>

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext {
        // fast path -- avoid lambda creation
        if (context === EmptyCoroutineContext) return this

        // Folds each right-hand element into this context, dropping any existing element with the
        // same key first, so the right side wins on duplicates.
        return context.fold(this, { acc, element ->
            val minusKey = acc.minusKey(element.key)
            if (minusKey === EmptyCoroutineContext) return@fold element
            // make sure the correct interceptor stays as the last
            val interceptor = minusKey[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(minusKey, element)
            else {
                val left = minusKey.minusKey(ContinuationInterceptor)
                when {
                    left === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                    else -> CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        })
    }
}
