/*
 * Wraps an Android Animator that the subclass builds, with a default duration of 350 ms. A new
 * duration reaches the animator only when it is a ValueAnimator. start runs only if the animator
 * exists and is not running, and end runs only if it has started.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class BaseAnimator {
    public long durationMs;
    public AnimationHelper.AnimationUpdateListener target;
    public Animator animator;

    public BaseAnimator(AnimationHelper.AnimationUpdateListener target) {
        super();
        durationMs = 350;
        this.target = target;
        // createAnimator is called from inside this constructor, after target is set, so it can
        // read target, but subclass fields are not yet initialised when it runs.
        animator = createAnimator();
    }

    public BaseAnimator duration(long durationMs) {
        this.durationMs = durationMs;
        if (animator instanceof ValueAnimator) {
           animator.setDuration(durationMs);
        }
        return this;
    }

    public void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public abstract BaseAnimator progress(float progress);
    public abstract Animator createAnimator();
}
