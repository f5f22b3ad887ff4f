/*
 * Draws a straight edge of the given length into a shape path, reporting it closed.
 */
package unnamed;

import androidx.annotation.NonNull;

public class EdgeTreatment
{
  public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath)
  {
    shapePath.lineTo(length, 0.0F);
  }
 
  public boolean isOpenEdge()
  {
    return false;
  }
}
