/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from the pool, reporting
 * success as a boolean instead of throwing. The generic encode casts its data and delegates to the
 * stream overload. That overload reads until end of stream, writes each chunk, and returns the
 * buffer to the pool in its finally block.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements FileEncoder {
    private static final String TAG = "StreamEncoder";
    public final ArrayPool byteArrayPool;

    public StreamEncoder(ArrayPool arrayPool) {
        this.byteArrayPool = arrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options2 options) {
        return encode((InputStream) data, file, options);
    }

    public boolean encode(InputStream inputStream, File file, Options2 options) {
        byte[] buffer = this.byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Because this close is inside the try, a failure while closing counts as a failed
            // encode; the input stream stays open for the caller.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.byteArrayPool.put(buffer);
        }
        return success;
    }
}
