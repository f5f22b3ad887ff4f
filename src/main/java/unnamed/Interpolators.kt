package unnamed

import android.animation.TimeInterpolator
import android.view.animation.PathInterpolator

/** Material "fast out, slow in" easing (the curve of androidx FastOutSlowInInterpolator). */
val FAST_OUT_SLOW_IN: TimeInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
