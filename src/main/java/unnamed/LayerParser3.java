/*
 * Reads the fields of a JSON object, which the caller has already opened, into a ShapeData by
 * matching each key against the NAMES table. Fields that are absent stay null, or false for
 * hidden. Any other key has its value skipped, so the reader stays aligned on the next name.
 */
package unnamed;

import java.io.IOException;

public abstract class LayerParser3 {
    /**
     * Order matters: selectName returns a position in this list, and parse branches on 0 to 4.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static ShapeData parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableValue animatableValue = null;
        String name = null;
        KeyframeAnimationFactory keyframeAnimationFactory = null;
        FloatValue floatValue = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(NAMES);
            if (selectName == 0) {
                name = reader.nextString();
            } else if (selectName == 1) {
                animatableValue = AnimatableValueParser.parse(reader, composition);
            } else if (selectName == 2) {
                keyframeAnimationFactory = ShapeParsers.parseKeyframeAnimation(reader, composition);
            } else if (selectName == 3) {
                floatValue = ShapeParsers.parseFloat(reader, composition);
            } else if (selectName != 4) {
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        return new ShapeData(name, animatableValue, keyframeAnimationFactory, floatValue, hidden);
    }
}
