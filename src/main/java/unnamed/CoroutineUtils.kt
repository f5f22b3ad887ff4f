package unnamed

import kotlin.coroutines.coroutineContext

/**
 * If callback throws, the original exception is added as suppressed to the new one so neither is
 * lost; the same instance is never added to itself.
 */
internal suspend fun FlowSink<*>.runWithCatch(
    callback: suspend (FlowSink<*>, Throwable?) -> Unit, exception: Throwable?
) {

    try {
        callback(this, exception)
    } catch (primary: Throwable) {
        if (exception != null && exception !== primary) primary.addSuppressed(exception)
        throw primary
    }
}

/**
 * A FailureSignal sink stands for an upstream failure, so checking it rethrows that cause.
 */
internal fun FlowSink<*>.ensureActive() {
    if (this is FailureSignal) throw this.cause
}

/**
 * Registers a [action] being called on this flow completion.
 *
 * When collecting the upstream fails, [action] receives the cause and the cause is rethrown afterwards.
 * On normal completion [action] receives `null`.
 */
fun <T> SourceFlow<T>.onCompletion(action: suspend (FlowSink<*>, cause: Throwable?) -> Unit): SourceFlow<T> = CompletionFlow(this, action)

private class CompletionFlow<T>(
    private val upstream: SourceFlow<T>, private val action: suspend (FlowSink<*>, Throwable?) -> Unit
) : SourceFlow<T> {
    // If upstream fails, action gets the cause and the cause is rethrown. On success, action gets
    // null through a guard collector that is released whether action throws or not.
    override suspend fun collect(collector: FlowSink<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            FailureSignal(e).runWithCatch(action, e)
            throw e
        }
        val contextGuardCollector = ContextGuardCollector(collector, coroutineContext)
        try {
            action(contextGuardCollector, null)
        } catch (e: Throwable) {
            contextGuardCollector.releaseIntercepted()
            throw e
        }

        contextGuardCollector.releaseIntercepted()
    }
}
