/*
 * Static helper that forwards the auto-cancel flag to an ObjectAnimator's setAutoCancel.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils {

    public static void setAutoCancel(ObjectAnimator anim, boolean cancel) {
        anim.setAutoCancel(cancel);
    }
}
