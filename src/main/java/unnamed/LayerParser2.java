/*
 * Reads a Lottie layer transform from JSON into a TransformValue, choosing a parser for each key
 * and skipping keys it doesn't know. After reading, anchor, position, rotation, scale, skew and
 * skew axis are each checked against an identity value (point 0,0, scale 1,1 or 0) when static.
 * Opacity and the start and end opacities are always passed through as read.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public abstract class LayerParser2 {
  /**
   * A key's index here is its case number in the switch below, so "rz" is case 3 and "r" is case
   * 4.
   */
  public static final JsonReader.Options LAYER_KEYS = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
  public static final JsonReader.Options CONTENT_KEYS = JsonReader.Options.of("k");

  /**
   * Reads a transform object. Properties that only hold their default value are passed on as null.
   */
  public static TransformValue parse(JsonReader reader, LottieComposition composition) throws IOException {
    // When the next token opens an object, the transform has its own object, which is entered here
    // and closed after the loop; otherwise keys are read from the enclosing object.
    boolean hasExpression = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (hasExpression) {
      reader.beginObject();
    }

    PathValue anchor = null;
    AnimatableValue position = null;
    ScaleValue scale = null;
    FloatValue rotation = null;
    KeyframeListAnimation opacity = null;

    FloatValue startOpacity = null;
    FloatValue endOpacity = null;
    FloatValue skew = null;
    FloatValue skewAxis = null;

    while (reader.hasNext()) {
      int name = reader.selectName(LAYER_KEYS);
      switch (name) {
        case 0 -> {
          // The anchor is wrapped in an object whose "k" entry holds the path value; its other
          // entries are skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(CONTENT_KEYS)) {
              case 0 -> anchor = PathValueParser.parse(reader, composition);
              default ->  {
                reader.skipName();
                reader.skipValue();
              }
            }
          }
          reader.endObject();
        }
        // This parser may return a SplitPathValue, which the default check later never drops.
        case 1 -> position = PathValueParser.parseSplitPath(reader, composition);
        case 2 -> scale = ShapeParsers.parseScale(reader, composition);
        case 3, 4 -> {
          // Both "rz" and "r" hold the rotation.
          if (name == 3) {
            composition.addWarning("Lottie doesn't support 3D layers.");
          }
          rotation = ShapeParsers.parseFloat(reader, composition, false);
          // An empty keyframe list, or one whose first keyframe has no start value, gets one
          // keyframe holding 0 from frame 0 to the composition's end frame, so rotation reads as 0
          // rather than as missing.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new AnimationKeyframe(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            rotation.getKeyframes().set(0, new AnimationKeyframe(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          }
        }
        case 5 -> opacity = ShapeParsers.parseInteger(reader, composition);
        case 6 -> startOpacity = ShapeParsers.parseFloat(reader, composition, false);
        case 7 -> endOpacity = ShapeParsers.parseFloat(reader, composition, false);
        case 8 -> skew = ShapeParsers.parseFloat(reader, composition, false);
        case 9 -> skewAxis = ShapeParsers.parseFloat(reader, composition, false);
        default -> {
          reader.skipName();
          reader.skipValue();
        }
      }
    }

    if (hasExpression) {
      reader.endObject();
    }

    // Every check below is also true for null, so a property that was absent stays null.
    anchor = isDefaultPoint(anchor) ? null : anchor;
    position = isDefaultPosition(position) ? null : position;
    rotation = isDefaultStartTime(rotation) ? null : rotation;
    scale = isDefaultScale(scale) ? null : scale;
    skew = isDefaultStretch(skew) ? null : skew;
    skewAxis = isDefaultFrameOffset(skewAxis) ? null : skewAxis;
    return new TransformValue(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAxis);
  }

  public static boolean isDefaultPoint(PathValue anchor) {
    // A static anchor at (0, 0) counts as default; an animated anchor is always kept.
    return anchor == null || (anchor.isStatic() && ((PointF) anchor.getKeyframes().get(0).startValue).equals(0, 0));
  }

  public static boolean isDefaultPosition(AnimatableValue animatablePosition) {
    // Split x/y positions are never treated as default, even when both parts are zero.
    return animatablePosition == null || (!(animatablePosition instanceof SplitPathValue) && animatablePosition.isStatic() &&
                                          ((PointF) animatablePosition.getKeyframes().get(0).startValue).equals(0, 0));
  }

  public static boolean isDefaultScale(ScaleValue scale) {
    // The identity for scale is (1, 1), not (0, 0).
    return scale == null || (scale.isStatic() && ((ScaleXY) scale.getKeyframes().get(0).startValue).equals(1, 1));
  }

  public static boolean isDefaultFrameOffset(FloatValue skewAxis) {
    // The boxed start value is unboxed before comparing, so -0.0 also counts as 0 here.
    return skewAxis == null || (skewAxis.isStatic() && ((Float) skewAxis.getKeyframes().get(0).startValue) == 0);
  }

  public static boolean isDefaultStretch(FloatValue skew) {
    return skew == null || (skew.isStatic() && ((Float) skew.getKeyframes().get(0).startValue) == 0);
  }

  public static boolean isDefaultStartTime(FloatValue rotation) {
    return rotation == null || (rotation.isStatic() && ((Float) rotation.getKeyframes().get(0).startValue) == 0);
  }
}
