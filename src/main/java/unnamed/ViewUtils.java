/*
 * Forwards transition alpha, visibility, bounds and matrix operations to one ViewUtilsImpl, chosen
 * by API level when the class loads. The overlay factories and clip-bounds access bypass that
 * implementation. Two Property objects let animators read and write transition alpha and clip
 * bounds by name.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public abstract class ViewUtils {

    /** Platform-specific implementation, chosen by API level. */
    public static ViewUtilsImpl IMPL;

    /**
     * Each forwarding method relies on the static initializer having assigned IMPL; IMPL is public
     * and non-final, so reassigning it changes every later call.
     */
    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    public static void saveNonTransitionAlpha(View view) {
        IMPL.saveNonTransitionAlpha(view);
    }

    public static void clearNonTransitionAlpha(View view) {
        IMPL.clearNonTransitionAlpha(view);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }

    /**
     * Moves the given View to the (left, top, right, bottom) parameters given.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        IMPL.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }

    /**
     * Returns the API 18 window overlay type on every device, whatever IMPL was chosen;
     * createViewOverlay likewise always uses the API 14 type.
     */
    public static  WindowOverlayImpl createWindowOverlay(View view) {
        return new WindowOverlayApi18(view);
    }

    public static DrawableOverlayHost createViewOverlay(View view) {
        return new ViewOverlayApi14(view);
    }

    /**
     * Boxes the float alpha so property animators can drive transition alpha through IMPL by name.
     */
    public static final Property<View, Float> translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewUtils.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            ViewUtils.setTransitionAlpha(view, alpha);
        }
    };

    /**
     * Clip bounds are read and written through ClipBoundsHelper rather than IMPL.
     */
    public static final Property<View, Rect> clipBoundsProperty = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View view) {
            return ClipBoundsHelper.getClipBounds(view);
        }

        @Override
        public void set(View view, Rect rect) {
            ClipBoundsHelper.setClipBounds(view, rect);
        }
    };

    static {
        // Checks run from the newest level down, so each device gets the most specific class: API
        // 22 gets ViewBoundsCompat, API 21 gets ViewUtilsApi21, and anything below 21 gets
        // ViewUtilsBase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMPL = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IMPL = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            IMPL = new ViewBoundsCompat();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            IMPL = new ViewUtilsApi21();
        } else {
            IMPL = new ViewUtilsBase();
        }
    }
}
