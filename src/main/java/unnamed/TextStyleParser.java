/*
 * Parses a text-style JSON object into AnimatableTextProperties. parse scans the outer object for
 * key "a" and hands its value to parseStyle, which reads two colors and two floats by key. Unknown
 * keys are skipped with their values, and missing keys leave their value null.
 */
package unnamed;

import java.io.IOException;

public abstract class TextStyleParser {
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");
    public static final JsonReader.Options NAME_KEY = JsonReader.Options.of("a");

    public static AnimatableTextProperties parse(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        jsonReader.beginObject();
        AnimatableTextProperties textProperties = null;
        while (jsonReader.hasNext()) {
            // selectName returns the index in NAME_KEY, 0 for "a"; any other result is an unlisted
            // key, skipped together with its value.
            if (jsonReader.selectName(NAME_KEY) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                // If "a" appears more than once, the later value wins.
                textProperties = parseStyle(jsonReader, lottieComposition);
            }
        }
        jsonReader.endObject();
        // Without an "a" key the result is an object with all four values null rather than null
        // itself.
        if (textProperties == null) {
            return new AnimatableTextProperties(null, null, null, null);
        }
        return textProperties;
    }

    public static AnimatableTextProperties parseStyle(JsonReader jsonReader, LottieComposition lottieComposition) {
        try {
            jsonReader.beginObject();
            AnimatableColorValue colorValue = null;
            AnimatableColorValue colorValue2 = null;
            AnimatableFloatValue floatValue3 = null;
            AnimatableFloatValue floatValue4 = null;
            while (jsonReader.hasNext()) {
                // Index into FIELD_NAMES: "fc" (0) and "sc" (1) parse as colors, "sw" (2) and "t"
                // (3) as floats.
                int selectName = jsonReader.selectName(FIELD_NAMES);
                if (selectName == 0) {
                    colorValue = AnimatableValueParser.parseColor(jsonReader, lottieComposition);
                } else if (selectName == 1) {
                    colorValue2 = AnimatableValueParser.parseColor(jsonReader, lottieComposition);
                } else if (selectName == 2) {
                    floatValue3 = AnimatableValueParser.parseFloat(jsonReader, lottieComposition);
                } else if (selectName != 3) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    floatValue4 = AnimatableValueParser.parseFloat(jsonReader, lottieComposition);
                }
            }
            jsonReader.endObject();
            return new AnimatableTextProperties(colorValue, colorValue2, floatValue3, floatValue4);
        } catch (Throwable thrown) {
            // parseStyle declares no IOException, so a checked exception from the reader is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
