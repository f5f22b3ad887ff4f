/*
 * Keyframe animation whose values are SubtitleStyle objects, with no blending between keyframes.
 * getValue returns the end style only when progress is exactly 1 and an end value exists;
 * otherwise it returns the start style, and a value callback, when set, takes precedence over
 * both. setStringValueCallback adapts a callback over strings by passing the styles' title fields
 * through a reused frame-info object.
 */
package unnamed;

import java.util.List;

public class StringValueKeyframeAnimation extends ListBackedBase {

    public StringValueKeyframeAnimation(List<BaseKeyframe> p2) {
        super(p2);
    }

    @Override
    public SubtitleStyle getValue(BaseKeyframe keyframe, float progress) {
        SubtitleStyle subtitleStyle = null;

        if (this.valueCallback != null) {
            // Before the callback sees the values, a null end frame becomes Float.MAX_VALUE and a
            // null end value falls back to the start value.
            return (SubtitleStyle) this.valueCallback.getValueInternal(keyframe.startFrame, (
                    keyframe.endFrame != null ? keyframe.endFrame : Float.MAX_VALUE), keyframe.startValue,
                    (keyframe.endValue != null ? keyframe.endValue : keyframe.startValue), progress,
                    getInterpolatedCurrentKeyframeProgress(), getProgress());
        }

        // Example: progress 0.99 still returns the start style; only 1.0 switches to the end
        // style.
        if (progress == 1f && keyframe.endValue != null) {
            subtitleStyle = keyframe.endValue;
        } else {
            subtitleStyle = keyframe.startValue;
        }

        return subtitleStyle;
    }

    public void setStringValueCallback(final ValueCallback<String> callback) {
        // Both objects are created once and reused on every call, so each frame returns the same
        // SubtitleStyle instance, overwritten in place.
        final LottieFrameInfo frameInfo = new LottieFrameInfo();
        final SubtitleStyle result = new SubtitleStyle();

        super.setValueCallback(new ValueCallback<SubtitleStyle>() {
            @Override
            public SubtitleStyle getValue(LottieFrameInfo info) {
                frameInfo.set(info.getStartFrame(), info.getEndFrame(), ((SubtitleStyle) info.getStartValue()).title,
                        ((SubtitleStyle) info.getEndValue()).title, info.getLinearKeyframeProgress(), info.getInterpolatedKeyframeProgress(),
                        info.getOverallProgress());
                String textValue = callback.getValue(frameInfo);
                SubtitleStyle subtitleStyle;
                // This choice uses interpolated progress, whereas getValue above tests the
                // progress argument.
                if (info.getInterpolatedKeyframeProgress() == 1f) {
                    subtitleStyle = (SubtitleStyle) info.getEndValue();
                } else {
                    subtitleStyle = (SubtitleStyle) info.getStartValue();
                }

                // Copies every field of the chosen keyframe style, replacing only the title with
                // the callback's text.
                result.set(textValue, subtitleStyle.subtitle, subtitleStyle.size, subtitleStyle.alignment, subtitleStyle.color, subtitleStyle.padding, subtitleStyle.spacing,
                        subtitleStyle.lines, subtitleStyle.gravity, subtitleStyle.alpha, subtitleStyle.bold, subtitleStyle.position, subtitleStyle.offset);

                return result;
            }
        });

    }
}
