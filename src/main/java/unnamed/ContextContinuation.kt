@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Completion wrapper bound to the given context; passes the result through.
 */
internal class ContextContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext
) : ContinuationImpl(completion, context) {
    /**
     * Passes the result or failure through unchanged; the base class carries the given context.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
