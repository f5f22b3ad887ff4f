package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A factory class that produces the appropriate subclass of {@link
 * ViewTarget} based on the desired resource class.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewTargetFactory {
  /**
   * Returns a new target based on the given view and class.
   *
   * @param view The view wrapped by the returned target.
   * @param clazz The type of resource for the target, only {@link Bitmap} and
   *          {@link Drawable} are supported by default.
   * @param <Z> The type of resource for the target.
   */
  public <Z> ViewTarget buildTarget(ImageView view, Class<Z> clazz) {
    // Bitmap must match exactly, while Drawable also accepts any subclass. Any other class throws
    // IllegalArgumentException instead of returning a target.
    if (Bitmap.class.equals(clazz)) {
      return new BitmapImageViewTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return new DrawableImageViewTarget(view);
    } else {
        throw new IllegalArgumentException(
            "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
      }
  }
}
