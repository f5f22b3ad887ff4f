/*
 * Wraps one AnimationDelegate built from a target and an update listener, and forwards progress,
 * restart and stop calls to it. Every call is skipped while the public field is null.
 */
package unnamed;

public class AnimationController {
    public AnimationDelegate animation;

    public AnimationController(AnimationTarget animationTarget, AnimationHelper.AnimationUpdateListener listener) {
        animation = new AnimationDelegate(animationTarget, listener);
    }

    public void interactive(float percent) {
        if (animation != null) {
            animation.interactive(percent);
        }
    }

    /**
     * end runs before basic, so the delegate's current run is ended before the basic one starts.
     */
    public void basic() {
        if (animation != null) {
            animation.end();
            animation.basic();
        }
    }

    public void end() {
        if (animation != null) {
            animation.end();
        }
    }
}
