/*
 * Twelve dots that each grow from scale 0 to 1 and back over 1200 ms, started with delays 100 ms
 * apart so the growth moves around the circle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public class ScaleSpinnerIndicator extends CircularSpinnerDrawable {

    @Override
    public ChildDrawable[] onCreateChild() {
        ChildDrawable[] childDrawables = new ScaleDotChild[12];
        for (int i = 0; i < childDrawables.length; i++) {
            ScaleDotChild animatedChild = new ScaleDotChild();
            childDrawables[i] = animatedChild;
            // On API 24 and higher dot i waits i*100 ms, so dot 3 waits 300 ms; below that the
            // delay is one full 1200 ms cycle earlier, so dot 3 gets -900.
            if (Build.VERSION.SDK_INT >= 24){
                animatedChild.setAnimationDelay(i * 100);
            }
            else {
                animatedChild.setAnimationDelay(i * 100 - 1200);
            }

        }
        return childDrawables;
    }

    public class ScaleDotChild extends AnimatedChild {

        public ScaleDotChild() {
            // Each dot starts invisible, at scale 0.
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Keyframes at the start, midpoint and end map to scales 0, 1 and 0.
            float fractions[] = new float[]{0f, 0.5f, 1f};

            return new ChildAnimationBuilder(this)
                    .scale(fractions, 0f, 1f, 0f)
                    .duration(1200)
                    .easeInOut(fractions)
                    .build();
        }
    }
}
