/*
 * Reads one Lottie shape-fill object from a JSON stream into a ShapeFill. selectName matches each
 * key by its position in PROPERTY_NAMES, and unknown keys are skipped along with their values.
 * Color comes from a nested object, whose "p" index is passed to the color parser for "k". Opacity
 * and the start and end points go through ShapeParsers, and the gradient type, fill rule and
 * hidden flag are read directly. Defaults fill in for absent keys before construction.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public abstract class ShapeFillParser {
    /**
     * The case labels in parseFill depend on this order, from nm=0 to hd=7, so inserting a name
     * shifts every later case.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    public static final JsonReader.Options VALUE_NAMES = JsonReader.Options.of("p", "k");

    public static ShapeFill parseFill(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        KeyframeListAnimation opacityAnimation = null;
        AnimatableColorValue color = null;
        GradientType gradientType = null;
        // WINDING stays in effect when no "r" key is present.
        Path.FillType fillType = Path.FillType.WINDING;
        KeyframeAnimationFactory startPoint = null;
        KeyframeAnimationFactory endPoint = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0 -> name = reader.nextString();
                case 1 -> {
                    // The value -1 means no "p" was seen yet; the keys are read in stream order,
                    // so "p" must come before "k" for its index to reach parseColor.
                    int index = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(VALUE_NAMES)) {
                            case 0 -> index = reader.nextInt();
                            case 1 ->
                                color = ShapeParsers.parseColor(reader, composition, index);
                            default -> {
                                reader.skipName();
                                reader.skipValue();
                            }
                        }
                    }

                    // This consumes the nested object's closing brace, so the outer loop resumes
                    // at the next fill key.
                    reader.endObject();
                }
                case 2 -> opacityAnimation = ShapeParsers.parseOpacity(reader, composition);
                case 3 ->
                    gradientType = reader.nextInt() == 1
                        ? GradientType.LINEAR
                        : GradientType.RADIAL;
                case 4 -> startPoint = ShapeParsers.parsePoint(reader, composition);
                case 5 -> endPoint = ShapeParsers.parsePoint(reader, composition);
                case 6 ->
                    fillType = reader.nextInt() == 1
                        ? Path.FillType.WINDING
                        : Path.FillType.EVEN_ODD;
                case 7 -> hidden = reader.nextBoolean();
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        // Opacity defaults to 100 when absent.
        KeyframeListAnimation _opacity = opacityAnimation == null
            ? new KeyframeListAnimation(Collections.singletonList(new BaseKeyframe(100)))
            : opacityAnimation;

        // Fields never seen stay null or false, except that fill type and opacity have defaults.
        return new ShapeFill(
            name,
            gradientType,
            fillType,
            color,
            _opacity,
            startPoint,
            endPoint,
            null,
            null,
            hidden
        );
    }
}
