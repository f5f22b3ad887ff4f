/*
 * Interpolates PointF values between a keyframe's start and end points. A value callback can
 * override the result; otherwise the result is written into one reused point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PathAnimation extends ListBackedBase<PointF>
{
    /**
     * Overwritten on every call and returned directly, so a caller must copy it to keep a value.
     */
    public final PointF reusablePoint = new PointF();

    public PathAnimation(List<BaseKeyframe<PointF>> keyframes)
    {
        super(keyframes);
    }

    @Override
    public PointF getValue(BaseKeyframe<PointF> keyframe, float progress)
    {
        // Passes the same progress for both axes, which gives straight-line motion.
        return getValue(keyframe, progress, progress, progress);
    }

    @Override
    public PointF getValue(BaseKeyframe<PointF> keyframe, float progress, float xProgress, float yProgress)
    {
        // Needs both endpoints; a keyframe missing either one throws instead of producing a
        // partial point.
        if (keyframe.startValue == null || keyframe.endValue == null)
        {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        //noinspection ConstantConditions
        PointF startPoint = keyframe.startValue;
        //noinspection ConstantConditions
        PointF endPoint = keyframe.endValue;

        if (valueCallback != null)
        {
            PointF value = (PointF) valueCallback.getValueInternal(
                    keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, progress, getCurrentKeyframeProgress(), getProgress());
            // A null from the callback falls through to plain interpolation.
            if (value != null)
            {
                return value;
            }
        }

        // Each axis uses its own progress. For example, going from (0,0) to (10,20) with xProgress
        // 0.5 and yProgress 0.25 gives (5,5).
        reusablePoint.set(
                startPoint.x + xProgress * (endPoint.x - startPoint.x),
                startPoint.y + yProgress * (endPoint.y - startPoint.y));
        return reusablePoint;
    }
}
