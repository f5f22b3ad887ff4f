package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the given suspend [block] in a new scope that inherits the caller's context
 * and returns its result.
 */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
    // If the block finishes without suspending, its result is returned directly. Otherwise this
    // suspends, and uCont is resumed later.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopedCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}

/**
 * Cancels the [Job] of this scope; fails if the scope has no job.
 */
fun CoroutineScope.cancel(cause: CancellationException? = null) {
    // error() throws IllegalStateException. Scopes built by CoroutineScope(context) always contain
    // a Job, so they never reach it.
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

/**
 * Cancels the [Job] of this scope with the given message and cause.
 */
public fun CoroutineScope.cancel(message: String, cause: Throwable? = null): Unit =
    cancel(CancellationException(message, cause))

/**
 * Creates a [CoroutineScope] that wraps the given [context].
 *
 * If the given [context] does not contain a [Job] element, then a default `Job()` is added.
 */
@Suppress("FunctionName")
public fun CoroutineScope(context: CoroutineContext): CoroutineScope =
    ContextScope(if (context[Job] != null) context else context + Job())

/**
 * Creates a [CoroutineScope] with a [SupervisorJob] on the main dispatcher.
 */
@Suppress("FunctionName")
public fun MainScope(): CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main)
