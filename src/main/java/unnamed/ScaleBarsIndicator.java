/*
 * Loading indicator made of five bars that each scale vertically with a staggered delay, laid out
 * side by side inside a square clipped from the bounds. onCreateChild builds the bars, and
 * onBoundsChange positions them by child index.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

public class ScaleBarsIndicator extends ii6 {
  private static final int WIDTH_PER_BAR = 5;
  private static final int DELAY_OFFSET = 100;

  @Override public gi6[] onCreateChild() {
    // Here WIDTH_PER_BAR sets the number of bars.
    ScaleBarChild[] bars = new ScaleBarChild[WIDTH_PER_BAR];
    for (int i = 0; i < bars.length; i++) {
      ScaleBarChild bar = new ScaleBarChild();
      bars[i] = bar;

      int delay;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Delays run from 600 up to 1000 for bars 0 to 4, while older releases use -1200 up to
        // -800.
        delay = DELAY_OFFSET * i + 600;
      } else {
        delay = DELAY_OFFSET * i - 1200;
      }

      bar.setAnimationDelay(delay);
    }
    return bars;
  }

  @Override public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    bounds = clipSquare(bounds);

    int width = bounds.width();
    int barSpaceWidth = width / getChildCount();
    // For example, a width of 100 with five bars gives slots 20 wide and bars 12 wide, each offset
    // 4 into its slot.
    int barWidth = width / 5 * 3 / 5;

    for (int i = 0; i < this.getChildCount(); i++) {
      gi6 bar = getChildAt(i);
      int left = bounds.left + barSpaceWidth * i + barSpaceWidth / 5;
      bar.setDrawBounds(left, bounds.top, left + barWidth, bounds.bottom);
    }
  }

  public class ScaleBarChild extends wo5 {
    public ScaleBarChild() {
      // Starts at the 0.4 scale the animation begins and ends with.
      setScaleY(0.4f);
    }

    @Override public ValueAnimator onCreateAnimation() {
      float[] fractions = new float[] { 0f, 0.2f, 0.4f, 1f };
      // Over a duration of 1200, the scale rises from 0.4 to 1 by fraction 0.2, falls back to 0.4
      // by 0.4, then holds there.
      return new hi6(this).scaleY(fractions, 0.4f, 1f, 0.4f, 0.4f)
          .duration(1200)
          .easeInOut(fractions)
          .build();
    }
  }
}
