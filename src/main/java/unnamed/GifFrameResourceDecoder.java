/*
 * Turns a GifDecoder into a pooled bitmap resource by wrapping its next frame with the shared
 * BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap>
{
    public final BitmapPool bitmapPool;
    
    public GifFrameResourceDecoder(final BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
    
    /**
     * Every decoder is accepted, whatever the options.
     */
    public boolean handles(final GifDecoder gifDecoder, final DecodeOptions options) {
        return true;
    }
    
    public RecyclableResource<Bitmap> decode(final GifDecoder gifDecoder, final int width, final int height, final DecodeOptions options) {
        // The requested width, height and options are ignored; each call asks the decoder for its
        // next frame, so repeated calls step through its frames.
        return BitmapResource.obtain(gifDecoder.getNextFrame(), this.bitmapPool);
    }
}
