@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs a suspend lambda with one argument as a coroutine in the given context.
 */
internal class CoroutineUninterceptedWithContext<R, T>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: suspend (R) -> T,
    @JvmField val receiver: R
) : ContinuationImpl(completion, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Same state machine as CoroutineUnintercepted: 0 starts the lambda, 1 returns the resumed
        // result, later resumes throw.
        when (label) {
            0 -> {
                // Advanced before the call, so a resume after suspension reaches branch 1 instead
                // of restarting the lambda.
                label = 1
                result.getOrThrow() // Rethrow exceptions that could have happened on start
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>) // starting suspend lambda
            }
            1 -> {
                label = 2
                return result.getOrThrow() // Result of the lambda after it had suspended
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }

}
