/*
 * Builds and scrubs a four-part animation of one shape that spans twice a radius around a start
 * coordinate. Two edge animators move its edges, while two height animators first shrink it to the
 * radius and then grow it back. with rebuilds the AnimatorSet only when its inputs change, and
 * every child animator writes into the one shared shape, which each height frame hands to the
 * update listener. progress drives the set by hand, setting each child's play time from a single
 * fraction instead of running it on a clock.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ExpandCollapseAnimator extends AnimationBuilderBase {
    /**
     * One mutable shape is reused by all child animators and passed to the listener on every
     * height update, so listeners receive the same object each time.
     */
    public ShapeHeight shape = new ShapeHeight();

    public ExpandCollapseAnimator(AnimationHelper.AnimationUpdateListener listener) {
        super(listener);
    }

    /**
     * Runs between the two ints with ease-in/ease-out timing, and each frame goes through
     * updateHeight.
     */
    public final ValueAnimator createValueAnimator(int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ExpandCollapseAnimator.this.updateHeight(valueAnimator);
            }
        });
        return animator;
    }

    public final void updateHeight(ValueAnimator valueAnimator) {
        // The animated value is an Integer because the animator is built with ofInt, and the
        // listener is optional.
        this.shape.setHeight(((Integer) valueAnimator.getAnimatedValue()).intValue());
        AnimationHelper.AnimationUpdateListener animationUpdateListener = this.updateListener;
        if (animationUpdateListener != null) {
            animationUpdateListener.onValueUpdated(this.shape);
        }
    }

    @Override
    public AnimationBuilderBase with(int coordinateStart, int coordinateEnd, int radius, boolean reverse) {
        // When the inputs match the last call, the existing set and shape are kept unchanged.
        if (hasChanges(coordinateStart, coordinateEnd, radius, reverse)) {
            this.animatorSet = createAnimator();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.reverse = reverse;
            // With radius 10 and coordinateStart 100, the shape spans 90 to 110 and is 20 tall.
            int height = radius * 2;
            this.rectStart = coordinateStart - radius;
            this.rectEnd = coordinateStart + radius;
            this.shape.setRectStart(this.rectStart);
            this.shape.setRectEnd(this.rectEnd);
            this.shape.setHeight(height);
            Values values = rectValues(reverse);
            long totalDuration = super.animationDuration;
            double d = (double) totalDuration;
            Double.isNaN(d);
            // Edge timing: for a 350 ms total, each edge runs 280 ms and the reverse edge starts
            // 70 ms later, so both edges end together at 350 ms.
            long edgeDuration = (long) (0.8d * d);
            double d2 = (double) totalDuration;
            Double.isNaN(d2);
            long reverseEdgeDelay = (long) (0.2d * d2);
            double d3 = (double) totalDuration;
            Double.isNaN(d3);
            // Height timing: shrink and grow take half the total each, and grow waits until shrink
            // ends, e.g. 175 ms each with grow starting at 175 ms.
            long heightDuration = (long) (d3 * 0.5d);
            double d4 = (double) totalDuration;
            Double.isNaN(d4);
            long growDelay = (long) (d4 * 0.5d);
            ValueAnimator edgeAnimator = createEdgeAnimator(values.from, values.to, edgeDuration, false, this.shape);
            ValueAnimator reverseEdgeAnimator = createEdgeAnimator(values.reverseFrom, values.reverseTo, edgeDuration, true, this.shape);
            reverseEdgeAnimator.setStartDelay(reverseEdgeDelay);
            ValueAnimator shrinkAnimator = createValueAnimator(height, radius, heightDuration);
            ValueAnimator growAnimator = createValueAnimator(radius, height, heightDuration);
            growAnimator.setStartDelay(growDelay);
            ((AnimatorSet) this.animatorSet).playTogether(new Animator[]{edgeAnimator, reverseEdgeAnimator, shrinkAnimator, growAnimator});
        }
        return this;
    }

    @Override
    public ExpandCollapseAnimator duration(long duration) {
        super.duration(duration);
        return this;
    }

    @Override
    public ExpandCollapseAnimator progress(float fraction) {
        if (this.animatorSet != null) {
            // Maps the fraction onto the set's timeline, e.g. 0.6 of 350 ms gives 210 ms.
            long playTime = (long) (fraction * ((float) super.animationDuration));
            int size = ((AnimatorSet) this.animatorSet).getChildAnimations().size();
            for (int i = 0; i < size; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) ((AnimatorSet) this.animatorSet).getChildAnimations().get(i);
                // Local time is the set time minus the child's delay, clamped to the child's own
                // length. At 210 ms the grow child (delay 175, length 175) is at 35 ms, and the
                // shrink child is held at its end, 175 ms.
                long startDelay = playTime - valueAnimator.getStartDelay();
                long duration = valueAnimator.getDuration();
                if (startDelay > duration) {
                    startDelay = duration;
                } else if (startDelay < 0) {
                    startDelay = 0;
                }
                // Both height children write the same shape height, and the last child added is
                // the grow one. Set at local time 0 it would put the height back to the radius,
                // over the value the shrink child just wrote, so it is left alone until it has
                // started. Children without values are skipped.
                if ((i != size - 1 || startDelay > 0) && valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                    valueAnimator.setCurrentPlayTime(startDelay);
                }
            }
        }
        return this;
    }
}
