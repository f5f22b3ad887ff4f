/*
 * Draws a row of indicator dots on a canvas from an Indicator configuration. draw walks every
 * index, takes its x and y from CoordinatesUtils, and drawIndicator decides whether that dot is
 * selected; selected dots go through drawAnimation once updateValue has supplied an animation
 * value, all others through drawBasic. The painter is built once from the same configuration, and
 * setup is called for each dot before its draw call.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class IndicatorDrawer {

    /**
     * Null until updateValue is called; while null every dot, selected or not, is painted with
     * drawBasic.
     */
    public DimensionsProvider animationValue;
    public Indicator indicatorConfig;
    public IndicatorPainter drawer;

    public IndicatorDrawer(Indicator config) {
        this.indicatorConfig = config;
        drawer = new IndicatorPainter(config);
    }

    public final void drawIndicator(Canvas canvas, int position, int x, int y) {

        boolean interactiveAnimation = indicatorConfig.isInteractiveAnimation();

        int selectedPosition = indicatorConfig.getSelectedPosition();
        int selectingPosition = indicatorConfig.getSelectingPosition();
        int lastSelectedPosition = indicatorConfig.getLastSelectedPosition();

        // Without interactive animation the current and last selected dots count as selected; with
        // it, the current and the selecting dot. E.g. selected 2, last 1, selecting 3: positions 1
        // and 2 are selected in the first mode, 2 and 3 in the second.
        boolean selectedItem = (!interactiveAnimation && (position == selectedPosition || position == lastSelectedPosition))
                | (interactiveAnimation && (position == selectedPosition || position == selectingPosition));

        drawer.setup(position, x, y);
        if (animationValue != null && selectedItem) {
            drawAnimation(canvas);
        } else {
            drawer.drawBasic(canvas, selectedItem);
        }
    }

    public final void drawAnimation(Canvas canvas) {
        AnimationType type = indicatorConfig.getAnimationType();
        switch (type) {
            case NONE:
                // NONE still paints the dot in its selected state.
                drawer.drawBasic(canvas, true);
                break;
            case COLOR:
                drawer.drawColor(canvas, animationValue);
                break;
            case SCALE:
                drawer.drawScale(canvas, animationValue);
                break;
            case WORM:
                drawer.drawWorm(canvas, animationValue);
                break;
            case SLIDE:
                drawer.drawSlide(canvas, animationValue);
                break;
            case FILL:
                drawer.drawFill(canvas, animationValue);
                break;
            case THIN_WORM:
                drawer.drawThinWorm(canvas, animationValue);
                break;
            case DROP:
                drawer.drawDrop(canvas, animationValue);
                break;
            case SWAP:
                drawer.drawSwap(canvas, animationValue);
                break;
            case SCALE_DOWN:
                drawer.drawScaleDown(canvas, animationValue);
                break;
            default:
                break;
        }
    }

    public void draw(Canvas canvas) {
        int count = indicatorConfig.getCount();
        for (int i = 0; i < count; i++) {
            int xCoordinate = CoordinatesUtils.getXCoordinate(indicatorConfig, i);
            int yCoordinate = CoordinatesUtils.getYCoordinate(indicatorConfig, i);

            drawIndicator(canvas, i, xCoordinate, yCoordinate);
        }
    }

    public void touch(MotionEvent event) {
        if (event == null) {
            return;
        }

        // Only ACTION_UP passes its coordinates on; ACTION_DOWN and all other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                handleClick(event.getX(), event.getY());
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
    }

    public void updateValue(DimensionsProvider value) {
        this.animationValue = value;
    }

    public final void handleClick(float x, float y) {
    }

    public interface ClickListener {
    }
}
