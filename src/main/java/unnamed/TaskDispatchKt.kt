/*
 * Delivers a dispatched coroutine task to its continuation. dispatch either hands the task to the
 * delegate's dispatcher, runs it on the thread-local unconfined event loop, or resumes it inline.
 * resume reads the stored state once and wraps it as a failure or success Result before delivery.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * When an unconfined loop is already running, the task is queued on it rather than run nested.
 */
internal fun DispatchedTask<*>.runUnconfined() { // fast path to eventLoop unconfined
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        runUnconfinedEventLoop(eventLoop) {
            resume(delegate, undispatched = true)
        }
    }
}

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == 4
    // Direct dispatch needs a DispatchedContinuation delegate whose cancellability matches the
    // requested mode; otherwise the task resumes inline.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            runUnconfined() // fast path
        }
    } else {
        resume(delegate, undispatched)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult<T>(state))
    if (undispatched)
        (delegate as DispatchedContinuation<T>).resumeUndispatchedWith(result)
    else
        delegate.resumeWith(result)
}

/**
 * Modes 1 and 2 count as cancellable, and only mode 2 as reusable.
 */
internal val Int.isCancellableMode: Boolean get() = this == 1 || this == 2
internal val Int.isReusableMode: Boolean get() = this == 2
