/*
 * Gives call-site syntax on CoroutineContext, CancellableJob and w60 values; each function passes
 * its receiver and arguments unchanged to JobFunctions or FutureFunctions.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.cancel(cause: CancellationException? = null) {
    JobFunctions.cancel(this, cause)
}

fun CoroutineContext.ensureActive() {
    JobFunctions.ensureActive(this)
}

/**
 * The receiver is nullable, so this can be called on a null job, and JobFunctions receives that
 * null.
 */
public fun CancellableJob?.cancel(message: String?, cause: Throwable?) {
    JobFunctions.cancel(this, message, cause)
}

public fun CancellableJob.ensureActive(): Unit = JobFunctions.ensureActive(this)
public fun Job(parent: CancellableJob? = null): CompletableTask = JobFunctions.Job(parent)
public fun w60.cancelFutureOnCancellation(future: Future<*>) {
    FutureFunctions.cancelFutureOnCancellation(this, future)
}
public fun CancellableJob.disposeOnCompletion(handle: Disposable2): Disposable2 = JobFunctions.disposeOnCompletion(this, handle)
public fun CoroutineContext.getJob(): CancellableJob = JobFunctions.getJob(this)
