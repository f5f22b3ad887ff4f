/*
 * Image loader that turns a media store video Uri into load data for a thumbnail. It handles a Uri
 * only when it is a media store video Uri, and builds load data only at thumbnail size with the
 * target frame option at -1, returning null otherwise. The nested factory gives each loader the
 * context it holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public class VideoThumbnailLoader implements ModelLoader {
  public final Context appContext;

  public VideoThumbnailLoader(Context context) {
    // Keeps the application context rather than the one passed in, so the loader holds no
    // shorter-lived context.
    this.appContext = context.getApplicationContext();
  }

  // True when the requested video frame is left at -1
  public final boolean isFrameUnset(Options2 options) {
    Long frame = (Long)options.get(VideoFrameOptions.TARGET_FRAME);
    // An absent option gives false, so a request without a frame option is declined; only the
    // exact value -1 gives true.
    return frame != null && frame == -1L;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options2 options) {
    // The Object overloads cast to Uri, so any other model type throws ClassCastException.
    return buildLoadData((Uri) model, width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    return handles((Uri) model);
  }

  public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options2 options) {
    // Example: at thumbnail size with frame -1 this returns a fetcher keyed by the Uri; a
    // non-thumbnail size, or any other frame, gives null, leaving the request to other loaders.
    return MediaStoreUris.isThumbnailSize(width, height) && this.isFrameUnset(options) ? new ModelLoader.LoadData(new UriFetchData(uri), ImageFetcherFactory.buildVideoFetcher(this.appContext, uri)) : null;
  }

  public boolean handles(Uri model) {
      return MediaStoreUris.isMediaStoreVideoUri(model);
  }

  public static class Factory implements ModelLoaderFactory {
    public final Context appContext;

    public Factory(Context appContext) {
      this.appContext = appContext;
    }

    @Override
    public ModelLoader build(GlideContext context) {
      // Each build makes a new loader from the factory's stored context; the passed context is not
      // used.
      return new VideoThumbnailLoader(this.appContext);
    }
  }
}
