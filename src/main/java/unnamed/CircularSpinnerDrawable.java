/*
 * Arranges child drawables in a ring. Each child gets the same box at the top centre of the square
 * bounds, and is then drawn rotated about the bounds' centre by an equal share of 360 degrees.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CircularSpinnerDrawable extends MultiChildDrawable {

    @Override
    public void drawChild(final Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            final ChildDrawable child = getChildAt(i);

            int saved_count = canvas.save();
            // The angle uses integer maths, multiplying before dividing. With 12 children child 3
            // turns 90 degrees; with 7 children child 2 turns 720/7 = 102.
            canvas.rotate(i * 360 / getChildCount(), getBounds().centerX(), getBounds().centerY());
            child.draw(canvas);
            canvas.restoreToCount(saved_count);
        }
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        final Rect square = clipSquare(bounds);

        // Example: a square 360 wide with 12 children gives 360*π/3.6/12 ≈ 26.2, which truncates
        // to 26. Each child box then spans centerX ± 26 across and 52 down from the top.
        final int size = (int) (square.width() * Math.PI / 3.6f / getChildCount());

        final int drawableRight = square.centerX() - size;
        final int drawableBottom = square.centerX() + size;

        for (int i = 0; i < getChildCount(); i++) {
            final ChildDrawable child = getChildAt(i);
            child.setDrawBounds(drawableRight,
                square.top, drawableBottom, square.top + 2 * size);
        }
    }
}
