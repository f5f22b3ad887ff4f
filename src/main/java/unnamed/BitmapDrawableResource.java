package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A resource wrapping an {@link android.graphics.drawable.BitmapDrawable}
 */
public final class BitmapDrawableResource implements RecyclableResource, Initializable {
    public final RecyclableResource resource;
    public final Resources resources;

    /**
     * Returns a new {@link RecyclableResource} wrapping the given {@link RecyclableResource},
     * or {@code null} if the given resource is null.
     *
     * @param resources The resources for this resource.
     * @param bitmapResource The resource of {@link android.graphics.Bitmap}s to wrap.
     */
    public static RecyclableResource obtain(Resources resources, RecyclableResource bitmapResource) {
        // A null input gives a null output, so callers can pass a missing bitmap through
        // unchanged.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(Resources resources, RecyclableResource bitmapResource) {
        this.resources = NullChecks.checkNotNull(resources);
        this.resource = NullChecks.checkNotNull(bitmapResource);
    }

    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable over the same shared bitmap.
        return new BitmapDrawable(resources, (Bitmap) resource.get());
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        // The size and the recycle call pass through to the wrapped bitmap resource; the drawable
        // owns no pixels of its own.
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }

    @Override
    public void initialize() {
        // Only wrapped resources that support initialization are initialized.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
