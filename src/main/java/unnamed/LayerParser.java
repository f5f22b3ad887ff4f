/*
 * Reads one shape object from a JSON stream into a ShapeModel. Each key is matched against the
 * fixed NAMES table by index, each known key fills one local, and unknown keys are skipped
 * together with their values. Keys that never appear reach ShapeModel as null, or false for
 * hidden. The reader must already be inside the object; the method reads names until none are left
 * and does not open or close the object itself.
 */
package unnamed;

import java.io.IOException;

public abstract class LayerParser {
    /**
     * Order matters: the index that selectName returns is the case number in the switch below, so
     * reordering this list remaps every property.
     */
    public static final JsonReader.JsonReaderOptions NAMES = JsonReader.JsonReaderOptions.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static ShapeModel parseLayer(JsonReader reader, LottieComposition composition, int direction) throws IOException {
        // direction 3 marks a reversed shape
        boolean reversed = direction == 3;
        String name = null;
        ShapeModel.Type type = null;
        FloatValue3 points = null;
        PositionValue position = null;
        FloatValue3 rotation = null;
        FloatValue3 innerRadius = null;
        FloatValue3 outerRadius = null;
        FloatValue3 innerRoundness = null;
        FloatValue3 outerRoundness = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    continue;
                case 1:
                    type = ShapeModel.Type.forValue(reader.nextInt());
                    continue;
                case 2:
                    // Only the two radius keys use the two-argument parseFloat; every other float
                    // property passes false explicitly.
                    points = ShapeParsers.parseFloat(reader, composition, false);
                    continue;
                case 3:
                    position = PositionParser.parse(reader, composition);
                    continue;
                case 4:
                    rotation = ShapeParsers.parseFloat(reader, composition, false);
                    continue;
                case 5:
                    outerRadius = ShapeParsers.parseFloat(reader, composition);
                    continue;
                case 6:
                    outerRoundness = ShapeParsers.parseFloat(reader, composition, false);
                    continue;
                case 7:
                    innerRadius = ShapeParsers.parseFloat(reader, composition);
                    continue;
                case 8:
                    innerRoundness = ShapeParsers.parseFloat(reader, composition, false);
                    continue;
                case 9:
                    hidden = reader.nextBoolean();
                    continue;
                case 10:
                    // A direction key in the object overrides the direction argument, and 3 again
                    // means reversed.
                    reversed = reader.nextInt() == 3;
                    continue;
                default:
                    // Both the name and its value are skipped, so the reader lands on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        return new ShapeModel(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundness, outerRoundness, hidden, reversed);
    }
}
