/*
 * Wraps Glide's request options so that every builder call shown here returns this subclass, which
 * lets callers chain calls without losing the type. Each override only calls the superclass method
 * and casts the result, so all storing, merging and copying of options stays in the superclass.
 * The superclass may return this object or a copy, so callers should keep the returned reference
 * rather than assume the receiver was changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import unnamed.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this type.
 */
public final class DrawableRequestBuilder2 extends RequestOptions {

    /**
     * Merges the other options into these through the superclass. The cast holds only while the
     * superclass returns this object or a copy with the same runtime class; any other result
     * throws ClassCastException.
     */
    @Override
    public DrawableRequestBuilder2 apply(BaseRequestOptions<?> requestOptions) {
        return (DrawableRequestBuilder2) super.apply(requestOptions);
    }

    /**
     * After this call the superclass may answer later builder calls with a copy, which is why
     * every override returns the superclass result instead of this.
     */
    @Override
    public DrawableRequestBuilder2 autoClone() {
        return (DrawableRequestBuilder2) super.autoClone();
    }

    @Override
    public DrawableRequestBuilder2 decode(Class<?> resourceClass) {
        return (DrawableRequestBuilder2) super.decode(resourceClass);
    }

    @Override
    public DrawableRequestBuilder2 diskCacheStrategy(DiskCacheStrategy strategy) {
        return (DrawableRequestBuilder2) super.diskCacheStrategy(strategy);
    }

    @Override
    public DrawableRequestBuilder2 downsample(DownsampleStrategy strategy) {
        return (DrawableRequestBuilder2) super.downsample(strategy);
    }

    @Override
    public DrawableRequestBuilder2 format(DecodeFormat format) {
        return (DrawableRequestBuilder2) super.format(format);
    }

    /**
     * The superclass does all the locking; this override only narrows the return type so a locked
     * builder can still be chained as this type.
     */
    @Override
    public DrawableRequestBuilder2 lock() {
        return (DrawableRequestBuilder2) super.lock();
    }

    @Override
    public DrawableRequestBuilder2 optionalCenterCrop() {
        return (DrawableRequestBuilder2) super.optionalCenterCrop();
    }

    @Override
    public DrawableRequestBuilder2 optionalCenterInside() {
        return (DrawableRequestBuilder2) super.optionalCenterInside();
    }

    @Override
    public DrawableRequestBuilder2 optionalFitCenter() {
        return (DrawableRequestBuilder2) super.optionalFitCenter();
    }

    /**
     * Width and height pass unchanged to the superclass, and their range is not checked here.
     */
    @Override
    public DrawableRequestBuilder2 override(int width, int height) {
        return (DrawableRequestBuilder2) super.override(width, height);
    }

    @Override
    public DrawableRequestBuilder2 priority(Priority priority) {
        return (DrawableRequestBuilder2) super.priority(priority);
    }

    @Override
    public <T> DrawableRequestBuilder2 set(Option<T> option, T value) {
        return (DrawableRequestBuilder2) super.set(option, value);
    }

    @Override
    public DrawableRequestBuilder2 signature(Key signature) {
        return (DrawableRequestBuilder2) super.signature(signature);
    }

    @Override
    public DrawableRequestBuilder2 sizeMultiplier(float sizeMultiplier) {
        return (DrawableRequestBuilder2) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public DrawableRequestBuilder2 skipMemoryCache(boolean skipMemoryCache) {
        return (DrawableRequestBuilder2) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public DrawableRequestBuilder2 timeout(int timeout) {
        return (DrawableRequestBuilder2) super.timeout(timeout);
    }

    @Override
    public DrawableRequestBuilder2 transform(Transformation transformation) {
        return (DrawableRequestBuilder2) super.transform(transformation);
    }

    @Override
    public DrawableRequestBuilder2 useAnimationPool(boolean toUse) {
        return (DrawableRequestBuilder2) super.useAnimationPool(toUse);
    }

    /**
     * The cast relies on the superclass copy keeping this object's runtime class.
     */
    @Override
    public DrawableRequestBuilder2 clone() {
        return (DrawableRequestBuilder2) super.clone();
    }

    @Override
    public DrawableRequestBuilder2 error(Drawable drawable) {
        return (DrawableRequestBuilder2) super.error(drawable);
    }

    @Override
    public DrawableRequestBuilder2 placeholder(Drawable drawable) {
        return (DrawableRequestBuilder2) super.placeholder(drawable);
    }

    /**
     * The int overloads of error and placeholder take a resource id, and the Drawable overloads
     * take a ready drawable; both pairs forward their argument unchanged.
     */
    @Override
    public DrawableRequestBuilder2 error(int resId) {
        return (DrawableRequestBuilder2) super.error(resId);
    }

    @Override
    public DrawableRequestBuilder2 placeholder(int resId) {
        return (DrawableRequestBuilder2) super.placeholder(resId);
    }
}
