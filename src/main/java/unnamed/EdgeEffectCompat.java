/*
 * Helpers that route EdgeEffect calls by Build.VERSION.SDK_INT to the nested Api31Impl or
 * Api21Impl classes, or to an older EdgeEffect call. The Api31Impl methods catch any Throwable and
 * fall back to the plain constructor, to onPull, or to a zero distance. Below API 31, stretch
 * distance is not tracked: getDistance reports 0, and onPullDistance applies the pull and reports
 * the whole delta as consumed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    /**
     * attrs only reach EdgeEffect on API 31 and above; older versions use the context-only
     * constructor.
     */
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.create(context, attrs);
        }
        return new EdgeEffect(context);
    }

    public abstract static class Api21Impl {
        public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }

    public abstract static class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable th) {
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            float onPullDistance;
            try {
                onPullDistance = edgeEffect.onPullDistance(f, f2);
                return onPullDistance;
            } catch (Throwable th) {
                edgeEffect.onPull(f, f2);
                return 0.0f;
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            float distance;
            try {
                distance = edgeEffect.getDistance();
                return distance;
            } catch (Throwable th) {
                return 0.0f;
            }
        }
    }

    /**
     * Below API 21, displacement is dropped and only the delta is passed.
     */
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance);
        }
    }

    /**
     * Example: on API 30, onPullDistance(e, 0.2f, 0.5f) pulls and returns 0.2f. On API 31, it
     * returns whatever the platform consumed, or 0 if the call throws.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.getDistance(edgeEffect);
        }
        return 0.0f;
    }
}
