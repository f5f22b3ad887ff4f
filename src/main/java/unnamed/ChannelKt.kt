/*
 * Picks a channel implementation from the requested capacity and overflow policy. The special
 * capacity constants are checked first, then any other number is used as a plain buffer size. A
 * SUSPEND policy always yields an ArrayChannel; any other policy yields a ConflatedChannel.
 */
package unnamed

public fun <E> Channel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // Rendezvous with SUSPEND keeps the rendezvous capacity; any other policy gets a one-slot
        // conflated channel instead.
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                ArrayChannel(Channel.RENDEZVOUS, onUndeliveredElement)
            else
                ConflatedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        Channel.CONFLATED -> {
            // CONFLATED accepts only the default policy; any other throws
            // IllegalArgumentException. The built channel always drops the oldest element.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
        }
        Channel.UNLIMITED -> ArrayChannel(Channel.UNLIMITED, onUndeliveredElement) // ignores onBufferOverflow: it has buffer, but it never overflows
        Channel.BUFFERED -> { // uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                ArrayChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onUndeliveredElement)
            else 
              ConflatedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        else -> {
            // A numeric capacity passes through unchanged, e.g. 8 with a dropping policy gives
            // ConflatedChannel(8, thatPolicy, ...).
            if (onBufferOverflow === BufferOverflow.SUSPEND)
              ArrayChannel(capacity, onUndeliveredElement) // uses buffered channel
            else
              ConflatedChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
