/*
 * Maps a rect from a descendant view's coordinates into an ancestor's, reusing a Matrix and a
 * RectF cached per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantRectUtils {

    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();

    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    /**
     * Recurses up to just below viewParent first, so ancestors' transforms are applied outermost
     * first. At each level it subtracts the parent's scroll, adds the view's left and top, and
     * then applies the view's own matrix if that matrix is not the identity.
     */
    public static void accumulateMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && (parent != viewParent)) {
            View vp = (View) parent;
            accumulateMatrix(viewParent, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void mapRectIntoDescendant(ViewGroup parent, View descendant, Rect rect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // The cached matrix is reset because it still holds the previous call's transform.
            matrix.reset();
        }
        accumulateMatrix(parent, descendant, matrix);
        RectF rectF = rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds positive coordinates to the nearest integer, so 10.6
        // becomes 11 and 10.4 becomes 10.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Starts from the descendant's own bounds at its origin.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectIntoDescendant(parent, descendant, out);
    }
}
