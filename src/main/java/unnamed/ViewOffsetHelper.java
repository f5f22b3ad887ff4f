package unnamed;

import android.view.View;

public class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Call this after each layout pass and before applyOffsets. Layout repositions the view, so
     * these fields record its position before any offset is applied.
     */
    public void onViewLayout() {
        // Now grab the intended top
        this.layoutTop = view.getTop();
        this.layoutLeft = view.getLeft();
    }

    public void applyOffsets() {
        // This shifts by the target offset minus the displacement already applied. Example:
        // layoutTop 100, current top 110, new offset 25 gives a shift of 15, so the top becomes
        // 125.
        ClipBoundsHelper.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
        ClipBoundsHelper.offsetLeftAndRight(view, leftAndRightOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        // When the axis is disabled or the value is unchanged, nothing moves and the method
        // returns false.
        if (verticalOffsetEnabled && this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            // applyOffsets reapplies both axes, not only the changed one.
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && this.leftAndRightOffset != offset) {
            this.leftAndRightOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }

    public int getLayoutTop() {
        return layoutTop;
    }
}
