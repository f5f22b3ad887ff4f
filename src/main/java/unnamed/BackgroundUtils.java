/*
 * Static helper that passes a drawable straight to View.setBackground on the given view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class BackgroundUtils {
    public static void setBackground(final View view, final Drawable drawable) {
        view.setBackground(drawable);
    }
}
