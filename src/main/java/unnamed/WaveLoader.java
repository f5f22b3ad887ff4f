/*
 * A drawable of two pulsing children, each at alpha 153, that scale 0 to 1 to 0 over 2000 ms. The
 * second child is offset by 1000 ms, so the two pulses alternate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public class WaveLoader extends MultiChildDrawable {

  @Override
  public void onChildCreated(ChildDrawable... children) {
    super.onChildCreated(children);
    // 1000 ms is half of the 2000 ms cycle, which puts the second pulse exactly out of phase with
    // the first; below API 24 the offset is given as -1000.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      children[1].setAnimationDelay(1000);
    } else {
      children[1].setAnimationDelay(-1000);
    }
  }

  @Override
  public ChildDrawable[] onCreateChild() {
    return new ChildDrawable[]{
        new PulseChild(),
        new PulseChild()
    };
  }

  public class PulseChild extends AnimatedChild {
    public PulseChild() {
      setAlpha(153);
      setScale(0);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
      // Keyframe times 0, 0.5 and 1 pair with scales 0, 1 and 0, so the pulse is full size at 1000
      // ms.
      float[] fractions = {0f, 0.5f, 1f};
      return new AnimationBuilder(this)
          .scale(fractions, 0f, 1f, 0f)
          .duration(2000)
          .easeInOut(fractions)
          .build();
    }
  }
}
