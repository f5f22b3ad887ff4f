package unnamed

import java.nio.ByteBuffer

/**
 * Construct a [ByteReadChannel] of fixed-size array of bytes.
 * The byte array must not be changed while the channel is in use.
 */
public fun ByteReadChannel(content: ByteArray, offset: Int, length: Int): ByteReadChannel =
    ByteChannelImpl(ByteBuffer.wrap(content, offset, length))

/**
 * Create a new channel for byte content.
 */
public fun ByteChannel(autoFlush: Boolean = false): ByteWriteChannel = ByteChannelImpl(autoFlush)

/**
 * Create a channel for asynchronous reading and writing of sequences of bytes, and provide exception mapper is invoked
 * before closing actual channel.
 */
public fun ByteChannel(autoFlush: Boolean = false, exceptionMapper: (cause: Throwable?) -> Throwable?): ByteWriteChannel {
    // The exception mapper runs on every close, including one with a null cause. Whatever it
    // returns, null included, is the cause the channel closes with.
    return object : ByteChannelImpl(autoFlush) {
        override fun close(cause: Throwable?): Boolean = super.close(exceptionMapper(cause))
    }
}
