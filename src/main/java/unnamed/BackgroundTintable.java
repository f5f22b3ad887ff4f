package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Interface to allow setting a background tint on views.
 */
public interface  BackgroundTintable {

    /**
     * The Support prefix keeps these names apart from the framework's own tint methods.
     */
    void setSupportBackgroundTintList(ColorStateList tint);

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

    /**
     * Getters return what was last set through this interface.
     */
    ColorStateList getSupportBackgroundTintList();

    PorterDuff.Mode getSupportBackgroundTintMode();
}
