/*
 * Spinner drawable with two scaling children that spins as a whole. The bounds handler places the
 * children as squares in the top-right and bottom-right corners. The parent turns a full circle
 * every 2000 ms, while each child grows and shrinks over the same period, the second shifted by a
 * 1000 ms delay.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public class DualRingSpinner extends SpinnerBase {

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect rect = clipSquare(bounds);
        // Child side is 60% of the square, e.g. a 100 px square gives 60 px children.
        int w = (int) (rect.width() * 0.6f);

        int right = rect.right;
        int top = rect.top;
        // Top-right child: with a square from 0 to 100 it spans x 40..100, y 0..60.
        getChildAt(0).setDrawBounds(right - w, top, right, top + w);

        right = rect.right;
        int bottom = rect.bottom;
        // Bottom-right child spans y 40..100 in the same example, overlapping the first by 20 px.
        getChildAt(1).setDrawBounds(right - w, bottom - w, right, bottom);
    }

    @Override
    public void onChildCreated(ChildDrawable... children) {
        super.onChildCreated(children);

        // The sign of the 1000 ms delay depends on the API level; 1000 is half the 2000 ms cycle.
        if (Build.VERSION.SDK_INT >= 24) {
            children[1].setAnimationDelay(1000);
        } else {
            children[1].setAnimationDelay(-1000);
        }
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        float[] fractions = {0f, 1};
        // One linear 0 to 360 degree turn over 2000 ms.
        return new AnimationBuilder2(this)
                .rotate(fractions, 0, 360)
                .duration(2000)
                .interpolator(new LinearInterpolator())
                .build();
    }

    @Override
    public ChildDrawable[] onCreateChild() {
        return new ChildDrawable[] {
                new ScaleChild(),
                new ScaleChild(),
        };
    }

    public class ScaleChild extends AnimatedChild {

        public ScaleChild() {
            // Starts invisible until its animation scales it up.
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            float[] fractions = {0f, .5f, 1f};

            // Scale goes 0, then 1 at the midpoint, then back to 0, eased between keyframes.
            return new AnimationBuilder2(this)
                    .scale(fractions, new Float[] {0f, 1f, 0f})
                    .duration(2000)
                    .easeInOut(fractions)
                    .build();
        }
    }
}
