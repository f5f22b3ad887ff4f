/*
 * Draws one indicator circle at the given point, taking radius, color and paint from the shared
 * IndicatorConfig and the animation type. Unselected items under FILL use a separate stroke-style
 * paint and appear as outlined rings; every other case uses the inherited paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeIndicatorDrawer extends PaintBase {

    public Paint strokePaint;

    public StrokeIndicatorDrawer(
            Paint paint,
            IndicatorConfig indicatorConfig){

        super(paint, indicatorConfig);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(indicatorConfig.getStroke());
    }

    public void draw(
            Canvas canvas,
            int position,
            boolean isSelectedItem,
            int coordinateX,
            int coordinateY){

        float radius = config.getRadius();
        int stroke = config.getStroke();
        float scaleFactor = config.getScaleFactor();
        int selectedColor = config.getSelectedColor();
        int unselectedColor = config.getUnselectedColor();
        int selectedPosition = config.getSelectedPosition();

        AnimationType animationType = config.getAnimationType();

        // SCALE resizes unselected items and SCALE_DOWN the selected one: with radius 10 and scale
        // factor 0.7 the circle is drawn at radius 7.
        if((animationType == AnimationType.SCALE && !isSelectedItem) ||
                (animationType == AnimationType.SCALE_DOWN && isSelectedItem)){

            radius = radius * scaleFactor;
        }

        // Color is chosen by comparing position with the configured selected position, which is
        // tested separately from the isSelectedItem argument.
        int color = position == selectedPosition ? selectedColor : unselectedColor;
        Paint paint;

        if(animationType == AnimationType.FILL && position != selectedPosition){
            paint = strokePaint;
            // The stroke width is reapplied on every call, so config changes made after
            // construction take effect.
            paint.setStrokeWidth(stroke);

        } else {
            paint = this.paint;
        }

        paint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }
}
