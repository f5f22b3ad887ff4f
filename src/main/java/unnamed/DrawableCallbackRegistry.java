package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Adds and removes drawables, one drawable per call.
 */
public interface DrawableCallbackRegistry {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}
