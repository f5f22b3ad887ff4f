/*
 * Decodes a bitmap from an InputStream by handing it to a Downsampler. The stream is buffered with
 * pooled arrays unless it already is, and it is wrapped so that read errors are recorded. The
 * DecodeCallbacks fix the buffer's mark limit once the bounds are read, and rethrow any recorded
 * IOException after decoding. Both wrappers are released in a finally block, whatever the outcome.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override // unnamed.ResourceDecoder
    public RecyclableResource decode(Object object, int width, int height, Options2 options) throws IOException {
        // Casts to InputStream, so any other source type throws ClassCastException.
        return decode((InputStream) object, width, height, options);
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(Object object, Options2 options) throws IOException {
        return handles((InputStream) object, options);
    }

    public RecyclableResource decode(InputStream source, int width, int height, Options2 options) throws IOException {
        // Only a buffered stream created here is released afterwards.
        boolean ownsBufferedStream;
        RecyclableBufferedInputStream bufferedStream;
        // A stream that is already buffered is reused as is rather than buffered twice.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsBufferedStream = true;
        }

        // The catcher sits between the reader and the stream; onDecodeComplete later asks it for
        // any IOException it holds.
        ExceptionCatcher exceptionCatcher = ExceptionCatcher.obtain(bufferedStream);
        InputStreamImageReader imageReader = new InputStreamImageReader(exceptionCatcher);

        RecyclableResource result;
        try {
            result = this.downsampler.decode(imageReader, width, height, options, new StreamBitmapDecoder.DecodeCallbacks(bufferedStream, exceptionCatcher));
        } finally {
            exceptionCatcher.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }

        }

        return result;
    }

    /**
     * options are not consulted; only the downsampler decides.
     */
    public boolean handles(InputStream source, Options2 options) {
        return this.downsampler.handles(source);
    }

    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream recyclableStream;
        public final ExceptionCatcher exceptionCatcher;

        public DecodeCallbacks(RecyclableBufferedInputStream recyclableStream, ExceptionCatcher exceptionCatcher) {
            this.recyclableStream = recyclableStream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override // unnamed.Downsampler.DecodeCallbacks
        public void onObtainBounds() {
            this.recyclableStream.fixMarkLimit();
        }

        @Override // unnamed.Downsampler.DecodeCallbacks
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            IOException exception = this.exceptionCatcher.getException();
            if (exception != null) {
                if (downsampled != null) {
                    // The bitmap goes back to the pool before the throw, so its memory can be
                    // reused.
                    bitmapPool.put(downsampled);
                }
                throw exception;
            }
        }
    }
}
