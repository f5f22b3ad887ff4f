package unnamed

import java.util.concurrent.locks.LockSupport

/**
 * Coroutine whose result is awaited by blocking the thread that started it.
 */
class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }

    /**
     * Blocks the current thread until the coroutine is complete.
     */
    fun joinBlocking(): T {
        eventLoop?.incrementUseCount()
        try {
            while (true) {
                // Interruption cancels the coroutine before throwing, so it does not keep running
                // without anyone waiting for it.
                if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                // With no event loop, this parks with no time limit until afterCompletion unparks
                // the thread.
                val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                // note: process next even may loose unpark flag, so check if completed before parking
                if (isCompleted) break
                LockSupport.parkNanos(this, parkNanos)
            }
        } finally {
            eventLoop?.decrementUseCount()
        }
        // now return result
        val state = this.state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        @Suppress("UNCHECKED_CAST")
        return state as T
    }
}
