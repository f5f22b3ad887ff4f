/*
 * Static helper that sets the color space BitmapFactory should prefer when decoding with the given
 * options.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsUtils {
  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace preferredColorSpace) {
    options.inPreferredColorSpace = preferredColorSpace;
  }
}
