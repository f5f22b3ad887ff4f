/*
 * Reads an animated property's JSON object into a list of keyframes, then links neighbouring
 * keyframes. parseKeyframes looks only at the "k" key: an array of numbers is one static value,
 * any other array is a sequence of keyframes, and a non-array is a single static value. Every
 * element goes through AnimatableValueParser. A string in place of the object yields an empty list
 * and a warning. setEndFrames then fills each keyframe's end frame and missing end value from its
 * successor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeParser {

    public static JsonReader.Options KEY_NAME_OPTIONS = JsonReader.Options.of("k");

    public static List parseKeyframes(
            JsonReader reader, LottieComposition composition, float scale, ValueFactory valueFactory,
            boolean multiDimensional)
            throws IOException {
        List keyframes = new ArrayList<>();

        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives 0 for "k"; any other name falls to default and its value is
            // skipped.
            switch (reader.selectName(KEY_NAME_OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.beginArray();
                        // The first element decides: [1, 2] is one multi-value static property,
                        // while [{...}, {...}] is parsed as animated keyframes with the true flag.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(AnimatableValueParser.parse(reader, composition, scale, valueFactory, false,
                                    multiDimensional));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(AnimatableValueParser.parse(reader, composition, scale, valueFactory, true,
                                        multiDimensional));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(AnimatableValueParser.parse(reader, composition, scale, valueFactory, false,
                                multiDimensional));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        setEndFrames(keyframes);

        return keyframes;
    }

    public static <T> void setEndFrames(List<? extends BaseKeyframe<T>> keyframes) {
        // An empty list has no end frames to set, so it is left as it is.
        int size = keyframes.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size - 1; i++) {
            // Each keyframe ends where the next one starts.
            BaseKeyframe<T> keyframe = keyframes.get(i);
            BaseKeyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;

            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // A path keyframe rebuilds its path now that its end value is known.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        BaseKeyframe<T> lastKeyframe = keyframes.get(size - 1);
        // The size check keeps a lone keyframe. For example, keyframes at frames 0 and 30, where
        // the one at 30 has no end value, leave only the frame-0 keyframe, now ending at 30.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            // Drop a trailing keyframe that lacks a start or end value.
            keyframes.remove(lastKeyframe);
        }
    }
}
