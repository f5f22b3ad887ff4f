/*
 * Serves media store image Uris to an image-loading pipeline, but only at thumbnail sizes.
 * handles() accepts only media store image Uris. buildLoadData pairs a UriFetchData key with a
 * fetcher, or returns null for any size that isn't a thumbnail size. The nested Factory creates a
 * loader from the context it was given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Loads thumbnails for media store uris.
 */
public class MediaStoreThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public MediaStoreThumbnailLoader(Context context) {
        // Stores the application context instead of the passed context, so the loader keeps no
        // reference to that context itself.
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The Object overloads cast to Uri, so any model that is not a Uri throws
        // ClassCastException here.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((Uri) model);
    }

    public ModelLoader.LoadData buildLoadData(Uri model, int width, int height, Options options) {
        if (MediaStoreUris.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData(new UriFetchData(model), ImageFetcherFactory.buildImageFetcher(appContext, model));
        } else {
            return null;
        }
    }

    public boolean handles(Uri imageUri) {
        return MediaStoreUris.isMediaStoreImageUri(imageUri);
    }

    public static class Factory implements ModelLoaderFactory {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(GlideContext context) {
            // The field is named explicitly because the parameter called context, a GlideContext,
            // hides it.
            return new MediaStoreThumbnailLoader(this.context);
        }
    }
}
