/*
 * Copies bytes from a ByteReadChannel to an OutputStream until the channel closes or the limit is
 * reached, and returns the number of bytes copied. The borrowed pool buffer is always recycled.
 */
package unnamed

import java.io.OutputStream

suspend fun ByteReadChannel.copyTo(stream: OutputStream, limit: Long = Long.MAX_VALUE): Long {
    require(limit >= 0) { "Limit shouldn't be negative: $limit" }

    val buffer = ByteArrayPool.borrow()
    try {
        var copied = 0L

        while (copied < limit) {
            // Each read is capped at what is left of the limit. For example, with limit 10 and 8
            // bytes copied, it reads at most 2 bytes.
            val rc = readAvailable(buffer, 0, minOf(limit - copied, buffer.size.toLong()).toInt())
            // A result of -1 means the channel is closed. A result of 0 writes nothing and the
            // loop reads again.
            if (rc == -1) break

            if (rc > 0) {
                stream.write(buffer, 0, rc)
                copied += rc.toLong()
            }
        }

        return copied
    } finally {
        ByteArrayPool.recycle(buffer)
    }
}
