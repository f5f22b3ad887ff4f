@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Completion wrapper for a completion with an empty context; passes the result through.
 */
internal class ResumedContinuation(
    completion: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {
    /**
     * Returns the value or rethrows the failure, so the completion receives it unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
