/*
 * Encodes a cached BitmapDrawable resource. It takes the drawable's Bitmap, wraps it in a
 * BitmapResource tied to the pool, and hands it to the wrapped bitmap encoder, whose encode
 * strategy it also reports.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options2 options) {
        return encoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Object data, File file, Options2 options) {
        // The untyped entry casts to RecyclableResource, so any other type throws
        // ClassCastException.
        return encode((RecyclableResource) data, file, options);
    }

    public boolean encode(RecyclableResource data, File file, Options2 options) {
        // get() must return a BitmapDrawable here, or the cast fails.
        BitmapDrawable drawable = (BitmapDrawable) data.get();
        BitmapResource bitmapResource = new BitmapResource(drawable.getBitmap(), bitmapPool);
        return encoder.encode(bitmapResource, file, options);
    }
}
