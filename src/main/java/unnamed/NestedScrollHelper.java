/*
 * Records the axes of an accepted nested scroll in separate slots for touch and non-touch scrolls
 * and reports their union. The overloads without a type act on the touch slot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helper functions to help implement NestedScrollingParent.
 */
public class NestedScrollHelper {
    public int touchScrollAxes;
    public int nonTouchScrollAxes;

    public NestedScrollHelper(ViewGroup viewGroup) {

    }

    // type 0 is a touch scroll, type 1 a non-touch scroll
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, 0);
    }

    public int getNestedScrollAxes() {
        // Example: a vertical touch scroll (2) plus a horizontal non-touch scroll (1) gives 3.
        return touchScrollAxes | nonTouchScrollAxes;
    }

    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, 0);
    }

    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // Any type other than 1 is treated as a touch scroll, here and in onStopNestedScroll.
        if (type == 1) {
            nonTouchScrollAxes = axes;
        } else {
            touchScrollAxes = axes;
        }
    }

    public void onStopNestedScroll(View target, int type) {
        if (type == 1) {
            nonTouchScrollAxes = 0;
        } else {
            touchScrollAxes = 0;
        }
    }
}
