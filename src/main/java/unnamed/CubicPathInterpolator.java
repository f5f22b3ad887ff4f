/*
 * Turns a path into an animation interpolator; by default the path is a cubic Bézier curve from
 * (0,0) to (1,1). The constructor samples the path at evenly spaced arc lengths into parallel x
 * and y arrays. getInterpolation clamps the input, binary-searches the x samples for the pair
 * around it, and linearly interpolates y between them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class CubicPathInterpolator implements Interpolator {

  public final float[] xValues;
  public final float[] yValues;

  private static final float PRECISION = 0.002f;

  public CubicPathInterpolator(Path path) {
    final PathMeasure pathMeasure = new PathMeasure(path, false);
    final float length = pathMeasure.getLength();

    // Takes one sample per 0.002 of arc length, plus the end point. For example, a length of 1.5
    // gives 750 + 1 = 751 points.
    int numPoints = (int) (length / PRECISION) + 1;
    xValues = new float[numPoints];
    yValues = new float[numPoints];

    float[] coords = new float[2];
    for (int i = 0; i < numPoints; i++) {
      final float distance = (i * length) / (numPoints - 1);
      pathMeasure.getPosTan(distance, coords, null);
      xValues[i] = coords[0];
      yValues[i] = coords[1];
    }
  }

  public CubicPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
    this(createCubicPath(controlX1, controlY1, controlX2, controlY2));
  }

  public static Path createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
    final Path bezierCurve = new Path();
    bezierCurve.moveTo(0, 0);
    bezierCurve.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
    return bezierCurve;
  }

  @Override
  public float getInterpolation(float input) {
    if (input <= 0) {
      return 0;
    } else if (input >= 1) {
      return 1;
    }

    // binary search for the sampled x interval containing input
    int bottom = 0;
    int top = xValues.length - 1;

    // Narrows the range until the two indices are adjacent; this relies on x values growing along
    // the path.
    while (top - bottom > 1) {
      int middle = (top + bottom) / 2;
      if (input < xValues[middle]) {
        top = middle;
      } else {
        bottom = middle;
      }
    }

    float sourceRange = (xValues[top] - xValues[bottom]);
    // When both samples share an x, as on a vertical stretch, dividing would be by zero, so the
    // lower sample's y is returned.
    if (sourceRange == 0) {
      return yValues[bottom];
    } else {
      float destRange = yValues[top] - yValues[bottom];
      return yValues[bottom] + (input - xValues[bottom]) / sourceRange * destRange;
    }
  }

}
