package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A {@link CornerSize} implementation that specifies an absolute size value in pixels which cannot
 * exceed the maximum allowable radius for an edge.
 */
public final class FixedCornerSize implements CornerSize {

  public final float cornerSize;

  /**
   * Constructs a {@link CornerSize} specifying the given absolute size value px. If the size
   * exceeds a maximum allowable radius, then the corner size will be capped at the maximum allowable size.
   */
  public FixedCornerSize(float size) {
    cornerSize = size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // The cap is applied on each call and the stored value is left as given; for example, 30 on a
    // 40 by 100 rect gives 20.
    return Math.min(cornerSize, getMaxCornerSize(bounds));
  }

  /**
   * Returns the maximum radius that this {@link CornerSize} can have for the given {@code bounds}:
   * half of the smaller of its width and height.
   */
  public static float getMaxCornerSize(@NonNull RectF bounds) {
    // Example: 40 by 100 bounds give min(20, 50) = 20.
    return Math.min(bounds.width() / 2, bounds.height() / 2);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    // This is an exact float comparison, and hashCode boxes the same value, so equal sizes hash
    // alike.
    return cornerSize == that.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }

  @NonNull
  public static FixedCornerSize createFromCornerSize(@NonNull CornerValue cornerSize) {
    return new FixedCornerSize(cornerSize.getCornerSize());
  }
}
