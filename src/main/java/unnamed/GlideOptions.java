/*
 * Static factories, each of which starts a fresh GlideOptions and applies one RequestOptions
 * setting to it.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideOptions extends RequestOptions {

    public static GlideOptions bitmapTransform(Transformation transformation) {
        // The cast back to GlideOptions relies on the setter returning the options object it was
        // called on.
        return (GlideOptions) (new GlideOptions()).transform(transformation);
    }

    /**
     * The class given is the resource type the request decodes into, for example Bitmap.class.
     */
    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        return (GlideOptions) (new GlideOptions()).decode(resourceClass);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return (GlideOptions) (new GlideOptions()).diskCacheStrategy(strategy);
    }

    public static GlideOptions signatureOf(Key signature) {
        return (GlideOptions) (new GlideOptions()).signature(signature);
    }
}
