/*
 * Reaches the grid's layout manager from inside its package so a caller can let focus leave a
 * BaseGridView at either end. The cast assumes the grid uses its own GridLayoutManager, and any
 * other layout manager throws ClassCastException.
 */
package androidx.leanback.widget;

/**
 * Grid helper in leanback's package: the grid's GridLayoutManager is package-private, and only it
 * takes the focus-out flags (BaseGridView has no public setter for them in leanback 1.0.0).
 */
public final class GridFocusHelper {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private GridFocusHelper() {
    }

    /** Lets focus leave the grid past its first item (throughFront) and past its last (throughEnd). */
    public static void setFocusOutAllowed(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        ((GridLayoutManager) gridView.getLayoutManager()).setFocusOutAllowed(throughFront, throughEnd);
    }
}
