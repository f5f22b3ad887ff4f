/*
 * Extension helpers for cancelling and checking jobs, either directly or through the Job held in a
 * coroutine context. The context versions do nothing when the context has no Job, while job throws
 * an error naming the context.
 */
package unnamed

import java.util.concurrent.CancellationException

fun CoroutineContext.cancel(cause: CancellationException? = null) {
    get(Job)?.cancel(cause)
}

fun Job.ensureActive(): Unit {
    if (!isActive) throw getCancellationException()
}

fun Job.cancel(message: String?, cause: Throwable?): Unit = cancel(CancellationException(message, cause))

fun CoroutineContext.ensureActive() {
    get(Job)?.ensureActive()
}

@Suppress("FunctionName")
public fun Job(parent: Job? = null): CompletableJob = CompletableJobImpl(parent)

public fun Job.disposeOnCompletion(handle: DisposableHandle): DisposableHandle =
    invokeOnCompletion(DisposeOnCompletion(handle))

val CoroutineContext.job: Job
    get() = get(Job) ?: error("Current context doesn't contain Job in it: $this")
