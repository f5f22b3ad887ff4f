package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class ClampedPaint extends Paint {
  public ClampedPaint() {}

  // Text locales are ignored.
  @Override
  public void setTextLocales(LocaleList locales) {}

  // Below API 30 the clamped alpha is written into the top byte of the color.
  @Override
  public void setAlpha(int alpha) {
    if (Build.VERSION.SDK_INT < 30) {
      int color = getColor();
      // The low 24 color bits are kept. For example, with alpha 300 the top byte becomes 255, and
      // with -5 it becomes 0.
      setColor(color & 0xFFFFFF | IntMath.clamp(alpha, 0, 255) << 24);
    } else {
      // From API 30 the clamped value goes through the normal setter.
      super.setAlpha(IntMath.clamp(alpha, 0, 255));
    }
  }

  public ClampedPaint(int flags) {
    super(flags);
  }

  public ClampedPaint(PorterDuff.Mode mode) {
    // Default flags are used, with only the transfer mode set.
    setXfermode(new PorterDuffXfermode(mode));
  }

  public ClampedPaint(int flags, PorterDuff.Mode mode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(mode));
  }
}
