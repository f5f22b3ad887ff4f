/*
 * Copies exactly length bytes from a readable buffer's memory into a ByteBuffer, then consumes
 * them from the source; too few readable bytes raise an EOFException with no throws clause.
 */
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;

public abstract class ByteBuffers {
    public static final void readFully(ReadableBuffer buffer, ByteBuffer dst, int length) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(dst, "dst");
        ByteBuffer memory = buffer.getMemory_SK3TCg8();
        int readPosition = buffer.getReadPosition();
        // Readable bytes are writePosition minus readPosition: with read 4 and write 10 there are
        // 6, so a length of 8 throws.
        if (buffer.getWritePosition() - readPosition < length) {
            throw sneakyThrow(new EOFException("Not enough bytes to read a buffer content of size " + length + "."));
        }
        int limit = dst.limit();
        try {
            // Narrowing dst's limit stops the copy after length bytes, and the finally restores it
            // even if the copy fails; a limit above dst's capacity throws
            // IllegalArgumentException.
            dst.limit(dst.position() + length);
            MemoryUtils.copyTo_62zg_DM(memory, dst, readPosition);
        } finally {
            dst.limit(limit);
        }
        buffer.discardExact(length);
    }

    // Rethrows a checked exception without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
