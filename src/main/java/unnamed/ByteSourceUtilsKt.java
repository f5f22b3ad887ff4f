package unnamed;

import java.io.EOFException;

public abstract class ByteSourceUtilsKt {
    /**
     * Reads a {@code short} value from the source and reverses its byte order.
     *
     * @throws EOFException if the value cannot be read from the source.
     */
    public static final short readShortLittleEndian(ByteSource source) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Swaps the two bytes of the read value, e.g. 0x1234 becomes 0x3412.
        return Short.reverseBytes(ByteSourceReader.readShort(source));
    }
}
