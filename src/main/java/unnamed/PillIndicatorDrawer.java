/*
 * Draws a pill-style page indicator. It first paints a circle in the unselected colour at the
 * given centre, then a rounded bar in the selected colour between the start and end taken from
 * PillCoordinates.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class PillIndicatorDrawer extends PaintBase {
    /**
     * Reused on every draw instead of allocating a new rectangle each frame.
     */
    public RectF rect;

    public PillIndicatorDrawer(Paint paint, IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
        this.rect = new RectF();
    }

    public void draw(Canvas canvas, DimensionsProvider dimensionsProvider, int i, int i2) {
        // Any other DimensionsProvider draws nothing.
        if (dimensionsProvider instanceof PillCoordinates) {
            PillCoordinates pillCoordinates = (PillCoordinates) dimensionsProvider;
            int rectStart = pillCoordinates.getRectStart();
            int rectEnd = pillCoordinates.getRectEnd();
            int radius = this.config.getRadius();
            int unselectedColor = this.config.getUnselectedColor();
            int selectedColor = this.config.getSelectedColor();
            // A horizontal bar spans rectStart to rectEnd on x and 2 * radius on y. With radius 6,
            // i2 20, rectStart 10 and rectEnd 40 the bar is left 10, top 14, right 40, bottom 26.
            // A vertical bar swaps the axes around i.
            if (this.config.getOrientation() == Orientation.HORIZONTAL) {
                RectF rectF = this.rect;
                rectF.left = rectStart;
                rectF.right = rectEnd;
                rectF.top = i2 - radius;
                rectF.bottom = i2 + radius;
            } else {
                RectF rectF2 = this.rect;
                rectF2.left = i - radius;
                rectF2.right = i + radius;
                rectF2.top = rectStart;
                rectF2.bottom = rectEnd;
            }
            // The circle goes first so the selected bar is painted over it.
            this.paint.setColor(unselectedColor);
            float f = radius;
            canvas.drawCircle(i, i2, f, this.paint);
            this.paint.setColor(selectedColor);
            canvas.drawRoundRect(this.rect, f, f, this.paint);
        }
    }
}
