/*
 * Two-value enum, SRGB and DISPLAY_P3, whose constructor does nothing.
 */
package unnamed;

public enum ColorSpace2 {
  SRGB,
  DISPLAY_P3;

  ColorSpace2() {
  }
}
