/*
 * Lets a ByteBuffer-based GIF decoder take InputStream sources. handles accepts a stream only when
 * animation is not disabled in the options and the header parsers identify it as GIF. decode reads
 * the whole stream into memory, wraps it in a ByteBuffer and hands it to gifDecoder. The Object
 * overloads cast and forward to the typed ones, so a source that is not an InputStream raises
 * ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder {
    private static final String TAG = "StreamGifDecoder";

    public final List parsers;
    public final ResourceDecoder gifDecoder;
    public final ArrayPool byteArrayPool;

    public GifStreamDecoder(@NonNull final List<ImageHeaderParser> parsers,
                               @NonNull ResourceDecoder gifDecoder,
                               @NonNull ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public RecyclableResource decode(Object source, int width, int height, Options options) throws IOException {
        return decode((InputStream) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return handles((InputStream) source, options);
    }

    public boolean handles(@NonNull final InputStream source, @NonNull final Options options)
            throws IOException {
        // The option is checked first, so with animation disabled the stream header is never read.
        return !(Boolean) options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, byteArrayPool) ==
                ImageHeaderParser.ImageType.GIF;
    }

    public RecyclableResource decode(@NonNull final InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        final byte[] data = readStream(source);
        // A read failure gives null, which is returned to the caller instead of an exception.
        if (data == null) {
            return null;
        }
        final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1. Any IOException is logged at warn
     * level when that level is loggable and gives a null result.
     */
    public static byte[] readStream(@NonNull final InputStream is) {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            int nRead;
            final byte[] data = new byte[16384];
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
        return buffer.toByteArray();
    }
}
