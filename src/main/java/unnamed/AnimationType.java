/*
 * Lists the animation styles, NONE among them, as plain enum constants.
 */
package unnamed;

public enum AnimationType
{
  NONE,
  COLOR,
  SCALE,
  WORM,
  SLIDE,
  FILL,
  THIN_WORM,
  DROP,
  SWAP,
  SCALE_DOWN;

  private AnimationType() {
  }
}
