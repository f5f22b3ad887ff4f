/*
 * Copies the source channel through a pooled buffer into the channel of a writer coroutine, which
 * is returned, and calls the listener with the running byte count after each chunk.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (progress: Long, total: Long) -> Unit
): ByteReadChannel {
    val job = DefaultCoroutineScope.writer(context = context, autoFlush = true) {
        val buffer = BufferPools.byteArrayPool.borrow()

        try {
            // An unknown content length is reported to the listener as -1.
            val totalBytes = contentLength ?: -1L
            var readSoFar = 0L

            while (!this@observable.isClosedForRead) {
                val read = this@observable.readAvailable(buffer)
                if (read == -1) break

                channel.writeFully(buffer, 0, read)

                readSoFar += read
                listener(readSoFar, totalBytes)
            }

            // The source's close cause is passed on so a failure reaches the reader. A stream that
            // ends empty without error still gets one listener call, with 0.
            val cause = closedCause
            channel.close(cause)

            if (cause == null && readSoFar == 0L)
                listener(readSoFar, totalBytes)
        } finally {
            BufferPools.byteArrayPool.recycle(buffer)
        }
    }

    return job.channel
}
