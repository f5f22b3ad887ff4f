/*
 * Wraps an input stream and counts the bytes it delivers, so that end of stream before
 * expectedLength bytes raises an IOException instead of a silent short read. Every read path
 * passes its result through checkCount, which adds successful counts and checks the total when the
 * -1 end marker arrives. The count is updated inside synchronized methods.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public static InputStream obtain(InputStream base, long length) {
        return new LengthLimitedInputStream(base, length);
    }

    public LengthLimitedInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the wrapped stream has fewer ready.
        // For example, expected 100 with 40 read and 5 available underneath gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A single byte counts as 1, and -1 at end of stream is passed on so the shortfall check
        // still runs.
        checkCount(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the synchronized three-argument read, so each byte is counted there exactly
        // once.
        return read(buffer, 0 /* byteOffset */, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        return checkCount(super.read(buffer, byteOffset, byteCount));
    }

    public final int checkCount(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data, expected: "
                            + expectedLength
                            + ", but read: "
                            + bytesRead
            );
        }
        return read;
    }
}
