/*
 * Interface for a closeable, flushable sink that takes byteCount bytes from an ny source and
 * exposes a yu6 timeout. close and flush are redeclared to throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BufferSink extends Closeable, Flushable {
    void write(ny source, long byteCount) throws IOException;

    yu6 timeout();

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;
}
