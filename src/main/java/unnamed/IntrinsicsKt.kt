@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Wraps [completion] in a continuation bound to its context, so that a suspend lambda
 * can be invoked directly with it.
 */
fun <T> createCompletionWrapper(completion: Continuation<T>): Continuation<T> {
    val context = completion.context
    // RestrictedContinuationImpl accepts only completions with EmptyCoroutineContext, hence the
    // split by context.
    return if (context === EmptyCoroutineContext)
        ResumedContinuation(completion as Continuation<Any?>)
    else
        ContextContinuation(completion as Continuation<Any?>, context)
}

fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T > ): Continuation <Unit> {
    // Lets the debug probes register the new coroutine; the completion they return is used from
    // here on.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        // Compiled suspend lambdas create their own coroutine instance
        create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        if (context === EmptyCoroutineContext)
            // Lambdas that are not BaseContinuationImpl get a small state machine that starts them
            // on first resume.
            CoroutineUnintercepted(probeCompletion as Continuation<Any?>, this, receiver)
        else
            CoroutineUninterceptedWithContext(probeCompletion as Continuation<Any?>, context, this, receiver)
    }
}

fun <R, T> (suspend (R) -> T).wrapWithContinuationImpl(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val wrappedCompletion = createCompletionWrapper(probeCoroutineCreated(completion))
    // Calls the lambda through its Function2 form with the completion appended; the result may be
    // COROUTINE_SUSPENDED.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrappedCompletion)
}

fun <R, P, T> (suspend (R, P) -> T).wrapWithContinuationImpl(
    receiver: R,
    param: P,
    completion: Continuation<T>
): Any? {
    val wrappedCompletion = createCompletionWrapper(probeCoroutineCreated(completion))
    // Same as above with one extra parameter, so the lambda is cast to Function3.
    return (this as Function3<R, P, Continuation<T>, Any?>).invoke(receiver, param, wrappedCompletion)
}

/**
 * Returns the continuation intercepted by its context's interceptor when it is a
 * [ContinuationImpl], otherwise the continuation itself.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
