/*
 * Parses a gradient from a flat list of JSON numbers into a GradientColor. The first colorPoints
 * groups of four values are position, red, green and blue; each channel is scaled from 0..1 to
 * 0..255, with full alpha. Any values after those groups are read as (position, opacity) pairs.
 * applyStops merges their positions with the color positions and gives each merged position either
 * an interpolated color with that stop's opacity, or a color stop's color with an interpolated
 * opacity. colorPoints is either given up front or, when -1, inferred from the list length.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements ValueFactory {
    /**
     * Number of color stops, where -1 means infer it. parse assigns this field, so a reused parser
     * keeps the value from its previous call.
     */
    public int colorPoints;

    public GradientColorParser(int colorPoints) {
        this.colorPoints = colorPoints;
    }

    // Merges two sorted arrays; a value present in both is kept once.
    public static float[] mergeUniqueElements(float[] first, float[] second) {
        // If one side is empty, the other array itself is returned, not a copy.
        if (first.length == 0) {
            return second;
        }
        if (second.length == 0) {
            return first;
        }
        int size = first.length + second.length;
        float[] merged = new float[size];
        int duplicates = 0;
        int firstIndex = 0;
        int secondIndex = 0;
        // Once an array is exhausted its value reads as NaN, so the other side is taken. For
        // example, [0, 0.5] and [0.5, 1] give 0, then 0.5 once (one duplicate), then 1, then a NaN
        // slot.
        for (int i = 0; i < size; i++) {
            float firstValue = firstIndex < first.length ? first[firstIndex] : Float.NaN;
            float secondValue = secondIndex < second.length ? second[secondIndex] : Float.NaN;
            if (Float.isNaN(secondValue) || firstValue < secondValue) {
                merged[i] = firstValue;
                firstIndex++;
            } else if (Float.isNaN(firstValue) || secondValue < firstValue) {
                merged[i] = secondValue;
                secondIndex++;
            } else {
                merged[i] = firstValue;
                firstIndex++;
                secondIndex++;
                duplicates++;
            }
        }
        // Each duplicate leaves one trailing NaN slot, and those slots are cut off here, so the
        // example above yields [0, 0.5, 1].
        return duplicates == 0 ? merged : Arrays.copyOf(merged, size - duplicates);
    }

    public final GradientColor applyStops(GradientColor gradientColor, List<Float> stops) {
        // With no values beyond the color groups there are no opacity stops, and the gradient is
        // returned unchanged.
        if (stops.size() <= this.colorPoints * 4) {
            return gradientColor;
        }
        float[] positions = gradientColor.getPositions();
        int[] colors = gradientColor.getColors();
        // The values after the color stops are (position, opacity) pairs.
        int sizeDiff = (stops.size() - (this.colorPoints * 4)) / 2;
        float[] positionsCopy = new float[sizeDiff];
        float[] colorsNoAlpha = new float[sizeDiff];
        // Extras start at colorPoints*4, which is always even, so even indices are positions and
        // odd ones opacities. For example, 2 color points and 12 values give positions from
        // indices 8 and 10 and opacities from 9 and 11.
        for (int i = this.colorPoints * 4, j = 0, k = 0; i < stops.size(); ++i) {
            if (i % 2 == 0) {
                positionsCopy[j++] = stops.get(i);
            } else {
                colorsNoAlpha[k++] = stops.get(i);
            }
        }
        // The opacity positions must already be sorted, as the merge requires.
        float[] mergedPositions = mergeUniqueElements(gradientColor.getPositions(), positionsCopy);
        int[] mergedColors = new int[mergedPositions.length];

        for (int i = 0; i < mergedPositions.length; ++i) {
            float position = mergedPositions[i];
            int positionIndex = Arrays.binarySearch(positions, position);
            int colorIndex = Arrays.binarySearch(positionsCopy, position);
            // A position that is not a color stop, or that matches an opacity stop other than the
            // first, takes that stop's opacity and an RGB interpolated from the color stops.
            // Otherwise the position is a color stop and keeps its color, with an opacity
            // interpolated from the opacity stops.
            if (positionIndex < 0 || colorIndex > 0) {
                // For a position with no exact opacity stop, binarySearch returns
                // -(insertionPoint)-1, and these two steps recover the insertion point, which is
                // the index of the next opacity stop. For example, -3 becomes 2.
                if (colorIndex < 0) {
                    colorIndex += 1;
                    colorIndex = -colorIndex;
                }
                mergedColors[i] = interpolateColor(position, colorsNoAlpha[colorIndex], positions, colors);
            } else {
                mergedColors[i] = colorAtStop(position, colors[positionIndex], positionsCopy, colorsNoAlpha);
            }
        }
        return new GradientColor(mergedPositions, mergedColors);
    }

    public int interpolateColor(float position, float colorAlpha, float[] positions, int[] colors) {
        // With fewer than two colors, or at the first color position, the first color is returned
        // as it is, with its own alpha rather than colorAlpha.
        if (colors.length < 2 || position == positions[0]) {
            return colors[0];
        }

        for (int i = 1; i < positions.length; ++i) {
            float controlPosition = positions[i];
            // Find the smallest control position that is >= the current position.
            if (controlPosition < position && i != positions.length - 1) {
                continue;
            }

            // Find how far the current position is between this control position and the previous.
            float relativePosition = (position - positions[i - 1]) / (positions[i] - positions[i - 1]);

            // Example: positions [0, 0.5, 1] and position 0.75 skip index 1 and stop at index 2,
            // giving a relative position of (0.75-0.5)/0.5 = 0.5, halfway from colors[1] to
            // colors[2]. Past the last position the last segment is still used, so the ratio can
            // exceed 1.
            int endColor = colors[i];
            int startColor = colors[i - 1];
            return Color.argb(
                    (int) (colorAlpha * 255),
                    ColorEvaluator.evaluate(relativePosition, Color.red(startColor), Color.red(endColor)),
                    ColorEvaluator.evaluate(relativePosition, Color.green(startColor), Color.green(endColor)),
                    ColorEvaluator.evaluate(relativePosition, Color.blue(startColor), Color.blue(endColor))
            );
        }
        // The loop always returns when positions has at least two entries, because the last index
        // is never skipped. This throw is reached only in the other case.
        throw new IllegalArgumentException("Unreachable code.");
    }

    public final int colorAtStop(float position, int color, float[] alphaStops, float[] alphas) {
        // At or before the first opacity stop, or when there are fewer than two opacities, the
        // first opacity is applied to the color's RGB.
        if (alphas.length < 2 || position <= alphaStops[0]) {
            return Color.argb(
                    (int) (255 * alphas[0]),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
            );
        }

        for (int i = 1; i < alphaStops.length; ++i) {
            float controlPosition = alphaStops[i];
            // Find the smallest control positions that are >= the stop position.
            if (controlPosition < position && i != alphaStops.length - 1) {
                continue;
            }
            float outAlpha;
            // Past the last opacity stop, the last opacity is used unchanged. Otherwise the two
            // neighbouring opacities are blended. For example, stops 0.2 and 0.6 at position 0.4
            // give a relative position of (0.4-0.2)/(0.6-0.2) = 0.5 for IntMath.lerp.
            if (controlPosition <= position) {
                outAlpha = alphas[i];
            } else {
                // Interpolate between the end part of the previous alpha stop and the start
                // point of the next alpha stop.
                float relativePosition = (position - alphaStops[i - 1]) / (alphaStops[i] - alphaStops[i - 1]);
                outAlpha = IntMath.lerp(alphas[i - 1], alphas[i], relativePosition);
            }
            return Color.argb(
                    (int) (255 * outAlpha),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
            );
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> gradientList = new ArrayList<>();

        // The values may come wrapped in their own array or directly from an array the caller has
        // already opened. Only a bracket opened here is closed here.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            gradientList.add((float) reader.nextDouble());
        }

        // A single color stop starting at 1 is expanded into two identical stops at 0 and 1.
        if (gradientList.size() == 4 && gradientList.get(0) == 1f) {
            gradientList.set(0, 0f);
            gradientList.add(1f);

            // The input [1, r, g, b] becomes [0, r, g, b, 1, r, g, b], which gives two stops of
            // the same color.
            gradientList.add(gradientList.get(1));
            gradientList.add(gradientList.get(2));
            gradientList.add(gradientList.get(3));
            // This overrides any colorPoints passed to the constructor.
            colorPoints = 2;
        }
        if (isArray) {
            reader.endArray();
        }

        // Infer the number of color points when it was not given.
        if (colorPoints == -1) {
            // Integer division drops the remainder. For example, 10 values give 2 color points and
            // leave 2 values for one opacity stop.
            colorPoints = gradientList.size() / 4;
        }

        float[] positions = new float[colorPoints];
        int[] colors = new int[colorPoints];
        // r and g carry channel values across loop iterations until the blue value completes the
        // color and advances index.
        int r = 0;
        int g = 0;
        int index = 0;
        for (int i = 0; i < colorPoints * 4; i++) {
            switch (i % 4) {
                case 0:
                    // Keep positions strictly increasing.
                    if (index > 0 && positions[index - 1] >= gradientList.get(i)) {
                        // The 0.01 is added to the incoming value, so a repeated 0.5 after 0.5 is
                        // stored as 0.51.
                        positions[index] = gradientList.get(i) + 0.01f;
                    } else {
                        positions[index] = gradientList.get(i);
                    }
                    break;
                case 1:
                    // Channels are scaled by 255 and truncated, so 0.5 gives 127.
                    r = (int) (gradientList.get(i) * 255.0);
                    break;
                case 2:
                    g = (int) (gradientList.get(i) * 255.0);
                    break;
                case 3:
                    colors[index] = Color.argb(255, r, g, (int) (gradientList.get(i) * 255.0));
                    index++;
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        // The whole list is passed so that applyStops can read the opacity pairs after the color
        // groups.
        return applyStops(gradientColor, gradientList);
    }

}
