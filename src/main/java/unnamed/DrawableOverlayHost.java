package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Lets drawables be attached to and detached from a host's overlay.
 */
public interface DrawableOverlayHost {
    /**
     * Add a drawable to this drawable overlay host
     */
    void add(Drawable drawable);

    /**
     * Remove a drawable from this drawable overlay host
     */
    void remove(Drawable drawable);
}
