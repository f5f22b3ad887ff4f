/*
 * Animates one integer coordinate from a start to an end value over 350 ms with
 * accelerate-decelerate easing and reports each frame to a listener. createAnimator builds the
 * ValueAnimator, and with sets the range on it. On each frame, dispatchUpdate copies the animated
 * value into one reused Coordinate and passes it to the listener. progress seeks to a fraction of
 * the duration instead of playing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends BaseAnimation {
    public Coordinate coordinate;
    /**
     * Both at -1 means no range has been set yet, and with(-1, -1) counts as unchanged.
     */
    public int startCoordinate = -1;
    public int endCoordinate = -1;

    public CoordinateAnimator(AnimationController.AnimationUpdateListener animationUpdateListener) {
        super(animationUpdateListener);
        this.coordinate = new Coordinate();
    }

    public final PropertyValuesHolder createHolder() {
        // The property name must match the one read in applyAnimatedValue, or that lookup finds no
        // value.
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", this.startCoordinate, this.endCoordinate);
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }

    public final boolean hasChanged(int i, int i2) {
        return (this.startCoordinate == i && this.endCoordinate == i2) ? false : true;
    }

    public final void applyAnimatedValue(ValueAnimator valueAnimator) {
        // The same Coordinate object is updated and sent on every frame, so a listener that keeps
        // it sees later values.
        int iIntValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
        this.coordinate.setCoordinate(iIntValue);
        AnimationController.AnimationUpdateListener animationUpdateListener = this.listener;
        if (animationUpdateListener != null) {
            animationUpdateListener.onValueUpdated(this.coordinate);
        }
    }

    public CoordinateAnimator with(int i, int i2) {
        Animator animator = this.animator;
        // When the animator is null the range is not stored either, so a later call with the same
        // values still applies it.
        if (animator != null && hasChanged(i, i2)) {
            this.startCoordinate = i;
            this.endCoordinate = i2;
            ((ValueAnimator) this.animator).setValues(createHolder());
        }
        return this;
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator2) {
                CoordinateAnimator.dispatchUpdate(CoordinateAnimator.this, valueAnimator2);
            }
        });
        return valueAnimator;
    }

    @Override
    public CoordinateAnimator progress(float f2) {
        Animator animator = this.animator;
        if (animator != null) {
            // With a duration of 350, f2 = 0.5 gives 175 ms. The cast truncates any fraction of a
            // millisecond.
            long j2 = (long) (f2 * this.duration);
            // Seeking is skipped until with has given the animator its values.
            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(j2);
            }
        }
        return this;
    }

    public static void dispatchUpdate(CoordinateAnimator gameAnimator, ValueAnimator valueAnimator) {
        gameAnimator.applyAnimatedValue(valueAnimator);
    }
}
