@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs a suspend lambda with one argument as a coroutine whose completion has an empty context.
 */
internal class CoroutineUnintercepted<R, T>(
    completion: Continuation<Any?>,
    @JvmField val block: suspend (R) -> T,
    @JvmField val receiver: R
) : RestrictedContinuationImpl(completion) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 0 starts the lambda, 1 returns its result after a suspension, and any further
        // resume throws.
        when (label) {
            0 -> {
                // Advanced before the call, so the resume after a suspension takes the result
                // branch.
                label = 1
                result.getOrThrow() // Rethrow exceptions that could have happened on start
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>) // starting suspend lambda
            }
            1 -> {
            label = 2
            return result.getOrThrow() // Result of the lambda after it had suspended
        }
        else  ->
            throw IllegalStateException("This coroutine had already completed")
    }
}
}
