/*
 * Reads one gradient stroke object from a Lottie JSON stream into a GradientStroke. It walks the
 * object's keys once and parses each recognised value through ShapeParsers. Unknown keys are
 * skipped by both name and value, which keeps the reader aligned. The nested color block and the
 * dash array are read with their own smaller key sets, and defaults fill in whatever the JSON
 * leaves out.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GradientStrokeParser {
    /**
     * The position of each key in this list is the case number that selectName returns in parse.
     * For example, "nm" is 0 and "d" is 11, so reordering the list changes which case handles a
     * key.
     */
    public static final JsonReader.JsonReaderOptions GRADIENT_KEYS = JsonReader.JsonReaderOptions.of(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "w",
            "lc",
            "lj",
            "ml",
            "hd",
            "d");

    /**
     * Keys inside the "g" object: "p" is the number of color points and "k" holds the color stops.
     */
    public static final JsonReader.JsonReaderOptions POINT_KEYS = JsonReader.JsonReaderOptions.of("p", "k");
    /**
     * Keys read inside each entry of the "d" array: "n" names the entry and "v" holds its animated
     * float value.
     */
    public static final JsonReader.JsonReaderOptions COLOR_KEYS = JsonReader.JsonReaderOptions.of(
            "n",
            "v");

    public static GradientStroke parse(
            JsonReader reader,
            LottieComposition composition) throws IOException {
        String name = null;
        GradientType gradientType = null;
        ColorStops colorStops = null;
        KeyframeAnimationFactory startPoint = null;
        KeyframeAnimationFactory endPoint = null;
        FloatValue width = null;
        ShapeStroke.LineCapType lineCapType = null;
        ShapeStroke.LineJoinType lineJoinType = null;
        float miterLimit = 0f;
        FloatValue dashOffset = null;
        boolean hidden = false;

        List<FloatValue> dashPattern = new ArrayList<>();
        KeyframeListAnimation opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(GRADIENT_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // Stays -1 unless "p" appears before "k". The color stops are parsed with
                    // whatever count has been seen when "k" is reached, so the order of the keys
                    // matters.
                    int points = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(POINT_KEYS)) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1:
                                colorStops = ShapeParsers.parseColorStops(reader, composition, points);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = ShapeParsers.parseKeyframeAnimation(reader, composition);
                    break;
                case 3:
                    // Type 1 gives a linear gradient, and any other number gives a radial one.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ShapeParsers.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = ShapeParsers.parsePoint(reader, composition);
                    break;
                case 6:
                    width = ShapeParsers.parseFloat(reader, composition);
                    break;
                case 7:
                    // The JSON values are 1-based, so 1 selects the first LineCapType constant.
                    // The same applies to line join below.
                    lineCapType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    lineJoinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        FloatValue val = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(COLOR_KEYS)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = ShapeParsers.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An entry named "o" becomes the dash offset. Entries named "d" or "g" are
                        // appended to the pattern in array order and also mark the composition as
                        // having a dash pattern. Any other name is dropped.
                        if (n.equals("o")) {
                            dashOffset = val;
                        } else if (n.equals("d") || n.equals("g")) {
                            composition.setHasDashPattern(true);
                            dashPattern.add(val);
                        }
                    }
                    reader.endArray();
                    // For example, a pattern of [4] becomes [4, 4], meaning 4 units on and 4 units
                    // off.
                    if (dashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts on and off.
                        dashPattern.add(dashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // When the JSON has no "o" key, opacity becomes a single static keyframe holding 100.
        if (opacity == null) {
            opacity =
                    new KeyframeListAnimation(Collections.<BaseKeyframe<Integer>>singletonList(new BaseKeyframe<>(100)));
        }

        // Fields that the JSON did not supply are passed as null. The exceptions are miterLimit,
        // which defaults to 0, hidden, which defaults to false, and dashPattern, which defaults to
        // an empty list.
        return new GradientStroke(
                name,
                gradientType,
                colorStops,
                opacity,
                startPoint,
                endPoint,
                width,
                lineCapType,
                lineJoinType,
                miterLimit,
                dashPattern,
                dashOffset,
                hidden);
    }
}
