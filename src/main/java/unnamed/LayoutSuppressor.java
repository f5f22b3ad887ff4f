/*
 * Helpers for suppressing layout on a ViewGroup across platform versions, plus a factory that
 * wraps a view group in a GroupOverlayImpl. From Android Q the platform call is made directly;
 * older versions go through suppressLayoutSafely, which makes the same call but catches
 * NoSuchMethodError.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutSuppressor {
    public static boolean suppressLayoutAvailable = true;

    /**
     * A protection against NoSuchMethodError.
     *
     * @param viewGroup        view group to modify
     * @param layoutSuppressed Flag of whether layout is suppressed
     * @see ViewGroup#suppressLayout(boolean)
     */
    public static void suppressLayoutSafely(ViewGroup viewGroup, boolean layoutSuppressed) {
        if (suppressLayoutAvailable) {
            try {
                viewGroup.suppressLayout(layoutSuppressed);
            } catch (NoSuchMethodError e) {
                // The flag is static and shared, so after one failure every later call through
                // this method does nothing.
                suppressLayoutAvailable = false;
            }
        }
    }

    public static void suppressLayoutCompat(ViewGroup viewGroup, boolean layoutSuppressed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(layoutSuppressed);
        } else {
            suppressLayoutSafely(viewGroup, layoutSuppressed);
        }
    }

    public static GroupOverlay createOverlay(ViewGroup viewGroup) {
        return new GroupOverlayImpl(viewGroup);
    }
}
