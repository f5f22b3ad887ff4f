/*
 * Captures a channel's state when constructed: the resolved channel instance as delegate, the
 * shared empty chunk and its memory as buffer, and the buffer state from the delegate's current
 * state. All four fields are public and can be reassigned later.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteChannelState {
    public ChunkBuffer emptyState;
    public ByteChannelImpl delegate;
    public ByteBuffer buffer;
    public BufferState state;

    public ByteChannelState(ByteChannelImpl channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.delegate = channel.resolveChannelInstance$ktor_io();
        this.buffer = ChunkBuffer.Companion.getEmpty().getMemory_SK3TCg8();
        this.emptyState = ChunkBuffer.Companion.getEmpty();
        this.state = this.delegate.currentState$ktor_io().bufferState;
    }
}
