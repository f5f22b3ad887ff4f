/*
 * Shape drawable that keeps its stroke out of a rectangle held in its state. create() and
 * fromState() both build the ClippedInsetShapeDrawable subclass, which clips that rectangle out of
 * the canvas before drawing the stroke whenever it is non-empty. The setters store the four edges
 * and invalidate the drawable only when a value changes. InsetShapeState carries the rectangle,
 * and newDrawable() builds a fresh drawable on the same state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class InsetShapeDrawable extends ShapeDrawableBase {
    public InsetShapeState state;

    public InsetShapeDrawable(final InsetShapeState state) {
        super(state);
        this.state = state;
    }

    public static InsetShapeDrawable create(final ShapeAppearance shapeAppearance) {
        if (shapeAppearance == null) {
            // A null appearance falls back to a default ShapeAppearance; both branches start with
            // a zero RectF, which counts as empty, so nothing is clipped.
            return InsetShapeDrawable.fromState(new InsetShapeState(new ShapeAppearance(), new RectF()));
        } else {
            return InsetShapeDrawable.fromState(new InsetShapeState(shapeAppearance, new RectF()));
        }
    }

    public static InsetShapeDrawable fromState(final InsetShapeState state) {
        return new ClippedInsetShapeDrawable(state);
    }

    public boolean hasInsets() {
        // RectF.isEmpty is true when left >= right or top >= bottom, so the insets only take
        // effect as a positive-area rectangle; (0, 0, 0, 0) counts as none.
        return !state.insets.isEmpty();
    }

    public void setInsets(final float insetLeft, final float insetTop, final float insetRight, final float insetBottom) {
        // Equal values return early, so calls that change nothing cause no redraw.
        if (insetLeft != state.insets.left || insetTop != state.insets.top || insetRight != state.insets.right || insetBottom != state.insets.bottom) {
            state.insets.set(insetLeft, insetTop, insetRight, insetBottom);
            invalidateSelf();
        }
    }

    public void resetInsets() {
        // All zeros makes the rectangle empty, so the stroke is drawn unclipped again.
        setInsets(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setInsetsFromRect(final RectF rectF) {
        // The rect's edges are copied as coordinates, not as distances from the bounds.
        setInsets(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    public Drawable mutate() {
        state = new InsetShapeState(state);
        return this;
    }

    /**
     * A shape drawable that does not draw its stroke inside the inset rectangle.
     */
    public static class ClippedInsetShapeDrawable extends InsetShapeDrawable {
        public ClippedInsetShapeDrawable(final InsetShapeState state) {
            super(state);
        }

        @Override
        public void drawStrokeShape(final Canvas canvas) {
            // An empty rectangle needs no clip, so the stroke draws normally.
            if (state.insets.isEmpty()) {
                super.drawStrokeShape(canvas);
            } else {
                // save and restore bracket the clip, so it does not affect later drawing on the
                // same canvas.
                canvas.save();
                // API 26 and up use clipOutRect; older levels get the same removal of the
                // rectangle from the clip through Region.Op.DIFFERENCE.
                if (Build.VERSION.SDK_INT >= 26) {
                    canvas.clipOutRect(state.insets);
                } else {
                    canvas.clipRect(state.insets, Region.Op.DIFFERENCE);
                }
                super.drawStrokeShape(canvas);
                canvas.restore();
            }
        }
    }

    public static final class InsetShapeState extends ShapeState {
        public final RectF insets;

        public InsetShapeState(final ShapeAppearance shapeAppearance, final RectF insets) {
            super(shapeAppearance, null);
            this.insets = insets;
        }

        public InsetShapeState(final InsetShapeState state) {
            super(state);
            // The copy holds the same RectF object as the source state, so changing insets through
            // one state changes them for both.
            this.insets = state.insets;
        }

        @Override
        public Drawable newDrawable() {
            final InsetShapeDrawable insetShapeDrawable = fromState(this);
            insetShapeDrawable.invalidateSelf();
            return insetShapeDrawable;
        }
    }
}
