/*
 * Sprite that pulses: it grows from nothing while fading out.
 */
package unnamed;

import android.animation.ValueAnimator;

public class PulseAnimator extends AnimatedSprite {
    public PulseAnimator() {
        setScale(0.0f);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        Float zero = Float.valueOf(0.0f);
        Float one = Float.valueOf(1.0f);
        Float[] scaleValues = {zero, one, one};
        // By 700 ms of the 1000 ms run, scale reaches 1 and alpha falls from 255 to 178; after
        // that, scale holds while alpha drops to 0.
        float[] keyTimes = {0.0f, 0.7f, 1.0f};
        return new AnimatorBuilder(this).scale(keyTimes, scaleValues).alpha(keyTimes, 255, 178, 0).duration(1000L).interpolator(Interpolators.pathInterpolator(0.21f, 0.53f, 0.56f, 0.8f, keyTimes)).build();
    }
}
