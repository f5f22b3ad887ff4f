/*
 * Combines two float animations into one PointF. setProgress drives both children to the same
 * progress, caches their values in point and notifies listeners. getValue builds resultPoint from
 * point, and an optional per-axis ValueCallback can replace either coordinate using that axis's
 * current keyframe. The returned PointF is the same instance on every call, so the next call
 * overwrites it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Animates a PointF that is comprised of two separate animatable values, one for x and one for y.
 */
public class SplitPointAnimatedValue extends Animatable {
  public final Animatable xAnimation;
  public final Animatable yAnimation;

  public final PointF point = new PointF();
  public final PointF resultPoint = new PointF();

  public ValueCallback xValueCallback;
  public ValueCallback yValueCallback;


  public SplitPointAnimatedValue(Animatable xAnimation, Animatable yAnimation) {
    // No keyframes of its own, since the children own the timing; the setProgress call below fills
    // point from the children right away.
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    setProgress(getProgress());
  }

  @Override public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    // Both children must yield non-null Float values, because these casts unbox them.
    point.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      ((Animatable.Listener) listeners.get(i)).onValueChanged();
    }
  }

  public void setXValueCallback(ValueCallback xValueCallback) {
    // Detaches the previous callback from this animation before attaching the new one; passing
    // null just removes it.
    if (this.xValueCallback != null) {
      this.xValueCallback.setAnimation(null);
    }

    this.xValueCallback = xValueCallback;
    if (xValueCallback != null) {
      xValueCallback.setAnimation(this);
    }
  }

  public void setYValueCallback(ValueCallback yValueCallback) {
    if (this.yValueCallback != null) {
      this.yValueCallback.setAnimation(null);
    }

    this.yValueCallback = yValueCallback;
    if (yValueCallback != null) {
      yValueCallback.setAnimation(this);
    }
  }

  @Override public PointF getValue() {
    return getValue(null, 0);
  }

  @Override public PointF getValue(BaseKeyframe keyframe, float keyframeProgress) {
    Float xValue = null;
    if (xValueCallback != null) {
      BaseKeyframe xKeyframe = xAnimation.getCurrentKeyframe();
      if (xKeyframe != null) {
        float xLinearProgress = xAnimation.getInterpolatedCurrentKeyframeProgress();
        Float xEndFrame = xKeyframe.endFrame;
        // A keyframe with no end frame is treated as ending where it starts, e.g. start 10 and a
        // null end pass 10 to 10.
        float endFrame = xEndFrame == null ? xKeyframe.startFrame : xEndFrame;
        xValue = (Float) xValueCallback.getValueInternal(xKeyframe.startFrame, endFrame,
        		(Float) xKeyframe.startValue, (Float) xKeyframe.endValue, keyframeProgress,
            keyframeProgress, xLinearProgress);
      }
    }

    Float yValue = null;
    if (yValueCallback != null) {
      BaseKeyframe yKeyframe = yAnimation.getCurrentKeyframe();
      if (yKeyframe != null) {
        float yLinearProgress = yAnimation.getInterpolatedCurrentKeyframeProgress();
        Float yEndFrame = yKeyframe.endFrame;
        float endFrame = yEndFrame == null ? yKeyframe.startFrame : yEndFrame;
        yValue = (Float) yValueCallback.getValueInternal(yKeyframe.startFrame, endFrame,
        		(Float) yKeyframe.startValue, (Float) yKeyframe.endValue, keyframeProgress,
            keyframeProgress, yLinearProgress);
      }
    }

    // Each axis falls back to the cached child value, so with only an x callback the y coordinate
    // stays point.y.
    if (xValue == null) {
      resultPoint.set(point.x, 0f);
    } else {
      resultPoint.set(xValue, 0f);
    }

    if (yValue == null) {
      resultPoint.set(resultPoint.x, point.y);
    } else {
      resultPoint.set(resultPoint.x, yValue);
    }

    return resultPoint;
  }
}
