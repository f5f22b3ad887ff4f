/*
 * Launches a coroutine that runs a writer block against a byte channel and returns a WriterJob
 * that pairs the job with that channel. When the job completes, the channel is closed with the
 * completion cause, so readers see either a normal end or the failure. One writer overload uses
 * the caller's channel, and the other creates a new channel bound to the job.
 */
package unnamed

import unnamed.ByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun startWriter(
    scope: CoroutineScope,
    context: CoroutineContext,
    channel: ByteChannel,
    attachJob: Boolean,
    block: suspend WriterScope.() -> Unit
): WriterJob {
    val currentContext = scope.coroutineContext
    val dispatcher = currentContext[CoroutineDispatcher]

    val newJob = scope.launch(context) {
        // Bind the channel to the lifetime of the launched job
        if (attachJob) {
            // Happens only when startWriter created the channel itself.
            channel.attachJob(coroutineContext[Job]!!)
        }

        try {
            block(WriterScope(this, channel))
        } catch (cause: Throwable) {
            // If the scope has a dispatcher other than Unconfined, the failure is rethrown and
            // fails the job; otherwise the channel is cancelled with it and the coroutine ends
            // normally.
            val isChannelAlreadyClosed = dispatcher != Dispatchers.Unconfined && dispatcher != null
            if (isChannelAlreadyClosed) throw cause
            channel.cancel(cause)
        }
    }.also {
        it.invokeOnCompletion { cause -> channel.close(cause) }
    }

    return WriterJob(newJob, channel)
}

public fun CoroutineScope.writer(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    channel: ByteChannel,
    block: suspend WriterScope.() -> Unit
): ChannelProvider2 = startWriter(this, coroutineContext, channel, attachJob = false, block)

public fun CoroutineScope.writer(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    autoFlush: Boolean = false,
    block: suspend WriterScope.() -> Unit
): ChannelProvider2 = startWriter(
    this,
    coroutineContext,
    ByteChannel(autoFlush),
    attachJob = true,
    block
)
