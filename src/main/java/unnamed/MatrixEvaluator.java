package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * This class evaluates {@link Matrix} values with animation progress.
 * Each of the 9 values (just like {@link Matrix#getValues(float[])}) is linearly interpolated
 * with progress and then assigned to the reused result matrix.
 */
public abstract class MatrixEvaluator implements TypeEvaluator<Matrix>
{
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    /**
     * The returned matrix is shared across calls, so copy it before the next evaluate.
     */
    public final Matrix resultMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue)
    {
        startValue.getValues(startValues);
        endValue.getValues(endValues);

        for (int i = 0; i < 9; i++)
        {
            // Results overwrite endValues to avoid another array; for example, fraction 0.5 with
            // start 0 and end 4 gives 2.
            endValues[i] = startValues[i] + fraction * (endValues[i] - startValues[i]);
        }
        resultMatrix.setValues(endValues);
        return resultMatrix;
    }
}
