/*
 * Reads a color from three or four JSON numbers, optionally wrapped in an array, and returns it as
 * an ARGB int.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

/**
 * 返回 Color
 */
public class ColorArrayParser implements ValueFactory<Integer> {
  public static final ColorArrayParser INSTANCE = new ColorArrayParser();

  @Override public Integer parse(JsonReader reader, float mapper) throws IOException {
    final boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) reader.beginArray();

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = 1.0;

    if (reader.peek() == JsonReader.Token.NUMBER) { //alpha
      a = reader.nextDouble();
    }

    if (isArray) reader.endArray();

    // Components given in the 0..1 range are scaled up to 0..255.
    if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
      r *= 255D;
      g *= 255D;
      b *= 255D;
      // Example: [1, 0.5, 0] becomes r 255, g 127 (0.5 × 255 truncated) and b 0, with the default
      // alpha giving 255; an alpha above 1 is kept as given.
      if (a <= 1.0) a *= 255D;
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
