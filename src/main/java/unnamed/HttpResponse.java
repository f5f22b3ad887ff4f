/*
 * Closeable view of an HTTP response: a success flag, error text, content type and a body byte
 * stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {
    boolean isSuccessful();

    String error();

    String contentType();

    InputStream bodyByteStream() throws IOException;
}
