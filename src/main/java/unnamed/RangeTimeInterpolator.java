/*
 * Plays only the start-to-end slice of a base interpolator, stretched so that input 0 to 1 covers
 * the slice and the output is rescaled to run from 0 to 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class RangeTimeInterpolator implements TimeInterpolator {
    public final float baseRange;
    public final float baseStart;
    public final TimeInterpolator baseInterpolator;
    public final float start;
    public final float end;
    public final float range;

    public RangeTimeInterpolator(TimeInterpolator base, float start, float end) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.baseInterpolator = base;
        this.start = start;
        this.end = end;
        this.baseStart = this.baseInterpolator.getInterpolation(start);
        this.range = this.end - this.start;
        this.baseRange = baseInterpolator.getInterpolation(end) - baseStart;
    }

    @Override
    public float getInterpolation(float input) {
        // E.g. a linear base with start 0.2 and end 0.6 maps input 0.5 to 0.4, and (0.4 - 0.2) /
        // 0.4 gives 0.5.
        return (baseInterpolator.getInterpolation(input * this.range + this.start) - this.baseStart) / this.baseRange;
    }
}
