/*
 * Shared time interpolators and linear interpolation helpers for animations. The interpolator
 * constants are created once when the class loads and are reused by every caller.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolation {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator OVERSHOOT_INTERPOLATOR = new EaseOutOvershootInterpolator();
    public static final TimeInterpolator ANTICIPATE_INTERPOLATOR = new EaseInAnticipateInterpolator();
    public static final TimeInterpolator BOUNCE_INTERPOLATOR = new EaseOutBounceInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float progress) {
        // Progress 0 gives startValue and 1 gives endValue; values outside 0..1 extrapolate, e.g.
        // lerp(10, 20, 1.5f) gives 25.
        return startValue + (progress * (endValue - startValue));
    }

    public static int lerp(int startValue, int endValue, float progress) {
        // The offset is rounded to the nearest int before it is added, so lerp(0, 10, 0.25f) gives
        // 3 because 2.5 rounds up.
        return startValue + Math.round(progress * (endValue - startValue));
    }

    /**
     * Maps value from startBound..endBound onto minValue..maxValue and clamps outside that range;
     * e.g. bounds 100..200, value 150 and range 0..1 give 0.5.
     */
    public static float lerp(float minValue, float maxValue, float startBound, float endBound, float value) {
        if (value <= startBound) return minValue;
        if (value >= endBound) return maxValue;

        return lerp(minValue, maxValue, (value - startBound) / (endBound - startBound));
    }
}
