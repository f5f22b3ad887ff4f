/*
 * Parses one keyframe from a JSON object stream into a Keyframe, on one of three paths: a bare
 * static value, an animated keyframe with one easing curve, or an animated keyframe with separate
 * x and y easing curves. The names table maps JSON keys to the switch indices that each parser
 * shares. Easing curves are built from two control points, which are clamped first. Built curves
 * are kept by hash in a static cache of weak references. Cache reads and writes go through static
 * synchronized accessors, so they share the class lock.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class AnimatableValueParser {
   /**
    * Shared linear curve used for hold keyframes and whenever no usable control points were read.
    */
   public static final Interpolator linearInterpolator = new LinearInterpolator();
   /**
    * The order sets the switch indices: 0 "t" start frame, 1 "s" start value, 2 "e" end value, 3
    * "o" first control point, 4 "i" second control point, 5 "h" hold, 6 "to" out tangent, 7 "ti"
    * in tangent.
    */
   public static JsonReader.JsonReaderOptions names = JsonReader.JsonReaderOptions.of("t", "s", "e", "o", "i", "h", "to", "ti");
   /**
    * Inside an object-form control point, index 0 is "x" and index 1 is "y".
    */
   public static JsonReader.JsonReaderOptions pointNames = JsonReader.JsonReaderOptions.of("x", "y");
   /**
    * Created lazily by getCache. cacheInterpolator writes to this field without creating it, so a
    * lookup must come first; createInterpolator looks up before it stores when the cache is
    * enabled.
    */
   public static WeakReferenceSparseArray interpolatorCache;

   // Animated values are parsed as keyframes, split values get separate x and y interpolators.
   public static Keyframe parseKeyframe(JsonReader json, LottieComposition composition, float scale, ValueFactory valueFactory, boolean animated, boolean splitDimensions) throws IOException {
      // The split path runs only when both flags are true. With animated false, splitDimensions is
      // ignored and the value is read as a bare static value rather than as a keyframe object.
      if (animated && splitDimensions) {
         return parseKeyframeWithSplitPath(composition, json, scale, valueFactory);
      } else {
         return animated ? parseKeyframeWithInterpolator(composition, json, scale, valueFactory) : parseSimpleKeyframe(json, scale, valueFactory);
      }
   }

   /**
    * Control points here come in two forms: a plain point, which gives one curve, or an object
    * whose "x" and "y" entries feed separate curves for each axis.
    */
   public static Keyframe parseKeyframeWithSplitPath(LottieComposition composition, JsonReader json, float scale, ValueFactory valueFactory) throws IOException {
      float startFrame = 0.0F;
      Object startValue = null;
      Object endValue = null;
      PointF pathCp1 = null;
      PointF pathCp2 = null;
      PointF xCp1 = null;
      PointF yCp1 = null;
      PointF xCp2 = null;
      PointF yCp2 = null;
      PointF inTangent = null;
      PointF outTangent = null;
      boolean hold = false;
      // Consumes the opening brace; the matching endObject runs only after every key has been
      // read.
      json.beginObject();

      while(json.hasNext()) {
         float xCpX;
         float xCpY;
         float yCpX;
         float yCpY;
         // Unknown keys are skipped in the default branch, so the reader stays aligned on the next
         // name.
         switch(json.selectName(names)) {
         case 0:
            startFrame = (float)json.nextDouble();
            break;
         case 1:
            startValue = valueFactory.parse(json, scale);
            break;
         case 2:
            endValue = valueFactory.parse(json, scale);
            break;
         case 3:
            // In object form, "x" and "y" may each be a number, which is used by both curves, or
            // an array whose first element goes to the x curve and whose second goes to the y
            // curve. For example, "x": [0.2, 0.4] with "y": 0.7 gives xCp1 = (0.2, 0.7) and yCp1 =
            // (0.4, 0.7).
            if (json.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
               json.beginObject();
               // A missing "x" or "y" entry leaves that coordinate at 0 on both curves.
               xCpX = 0.0F;
               xCpY = 0.0F;
               yCpX = 0.0F;
               yCpY = 0.0F;

               while(json.hasNext()) {
                  switch(json.selectName(pointNames)) {
                  case 0:
                     if (json.peek() == JsonReader.JsonToken.NUMBER) {
                        yCpX = (float)json.nextDouble();
                        xCpX = yCpX;
                     } else {
                        json.beginArray();
                        xCpX = (float)json.nextDouble();
                        // A one-element array reuses its single value for the y curve.
                        if (json.peek() == JsonReader.JsonToken.NUMBER) {
                           yCpX = (float)json.nextDouble();
                        } else {
                           yCpX = xCpX;
                        }

                        json.endArray();
                     }
                     break;
                  case 1:
                     if (json.peek() == JsonReader.JsonToken.NUMBER) {
                        yCpY = (float)json.nextDouble();
                        xCpY = yCpY;
                     } else {
                        json.beginArray();
                        xCpY = (float)json.nextDouble();
                        if (json.peek() == JsonReader.JsonToken.NUMBER) {
                           yCpY = (float)json.nextDouble();
                        } else {
                           yCpY = xCpY;
                        }

                        json.endArray();
                     }
                     break;
                  default:
                     json.skipValue();
                  }
               }

               xCp1 = new PointF(xCpX, xCpY);
               yCp1 = new PointF(yCpX, yCpY);
               json.endObject();
            } else {
               // Plain form: one point, read with the caller's scale, that drives a single curve.
               pathCp1 = PointFParser.parsePoint(json, scale);
            }
            break;
         case 4:
            // Same parsing as index 3, for the second control point, filling xCp2/yCp2 or pathCp2.
            if (json.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
               json.beginObject();
               xCpX = 0.0F;
               xCpY = 0.0F;
               yCpX = 0.0F;
               yCpY = 0.0F;

               while(json.hasNext()) {
                  switch(json.selectName(pointNames)) {
                  case 0:
                     if (json.peek() == JsonReader.JsonToken.NUMBER) {
                        yCpX = (float)json.nextDouble();
                        xCpX = yCpX;
                     } else {
                        json.beginArray();
                        xCpX = (float)json.nextDouble();
                        if (json.peek() == JsonReader.JsonToken.NUMBER) {
                           yCpX = (float)json.nextDouble();
                        } else {
                           yCpX = xCpX;
                        }

                        json.endArray();
                     }
                     break;
                  case 1:
                     if (json.peek() == JsonReader.JsonToken.NUMBER) {
                        yCpY = (float)json.nextDouble();
                        xCpY = yCpY;
                     } else {
                        json.beginArray();
                        xCpY = (float)json.nextDouble();
                        if (json.peek() == JsonReader.JsonToken.NUMBER) {
                           yCpY = (float)json.nextDouble();
                        } else {
                           yCpY = xCpY;
                        }

                        json.endArray();
                     }
                     break;
                  default:
                     json.skipValue();
                  }
               }

               xCp2 = new PointF(xCpX, xCpY);
               yCp2 = new PointF(yCpX, yCpY);
               json.endObject();
            } else {
               pathCp2 = PointFParser.parsePoint(json, scale);
            }
            break;
         case 5:
            // Hold is set only when the value is exactly 1; any other integer leaves it false.
            hold = json.nextInt() == 1;
            break;
         case 6:
            inTangent = PointFParser.parsePoint(json, scale);
            break;
         case 7:
            outTangent = PointFParser.parsePoint(json, scale);
            break;
         default:
            json.skipValue();
         }
      }

      json.endObject();
      Interpolator interpolator;
      Interpolator xInterpolator;
      Interpolator yInterpolator;
      // Precedence: hold first, then a single curve, then per-axis curves, else linear. Hold
      // copies the start value into the end value, so the keyframe never changes value.
      if (hold) {
         interpolator = linearInterpolator;
         endValue = startValue;
         xInterpolator = null;
         yInterpolator = null;
      } else if (pathCp1 != null && pathCp2 != null) {
         interpolator = createInterpolator(pathCp1, pathCp2);
         xInterpolator = null;
         yInterpolator = null;
      } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
         xInterpolator = createInterpolator(xCp1, xCp2);
         yInterpolator = createInterpolator(yCp1, yCp2);
         interpolator = null;
      } else {
         interpolator = linearInterpolator;
         xInterpolator = null;
         yInterpolator = null;
      }

      Keyframe keyframe;
      // The two-interpolator constructor is used only when both axis curves were built; every
      // other case carries the single interpolator.
      if (xInterpolator != null && yInterpolator != null) {
         keyframe = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
      } else {
         keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
      }

      // Tangents are attached after construction and stay null when their keys are absent.
      keyframe.inTangent = inTangent;
      keyframe.outTangent = outTangent;
      return keyframe;
   }

   /**
    * Same key handling without per-axis control points. Control points are read unscaled (scale
    * 1.0); only values and tangents use the caller's scale.
    */
   public static Keyframe parseKeyframeWithInterpolator(LottieComposition composition, JsonReader json, float scale, ValueFactory valueFactory) throws IOException {
      float startFrame = 0.0F;
      Object startValue = null;
      Object endValue = null;
      PointF inTangent = null;
      PointF outTangent = null;
      boolean hold = false;
      PointF pathCp1 = null;
      PointF pathCp2 = null;
      json.beginObject();

      while(json.hasNext()) {
         switch(json.selectName(names)) {
         case 0:
            startFrame = (float)json.nextDouble();
            break;
         case 1:
            startValue = valueFactory.parse(json, scale);
            break;
         case 2:
            endValue = valueFactory.parse(json, scale);
            break;
         case 3:
            pathCp1 = PointFParser.parsePoint(json, 1.0F);
            break;
         case 4:
            pathCp2 = PointFParser.parsePoint(json, 1.0F);
            break;
         case 5:
            hold = json.nextInt() == 1;
            break;
         case 6:
            inTangent = PointFParser.parsePoint(json, scale);
            break;
         case 7:
            outTangent = PointFParser.parsePoint(json, scale);
            break;
         default:
            json.skipValue();
         }
      }

      json.endObject();
      Interpolator interpolator;
      // Same precedence as the split path, minus the per-axis branch.
      if (hold) {
         interpolator = linearInterpolator;
         endValue = startValue;
      } else if (pathCp1 != null && pathCp2 != null) {
         interpolator = createInterpolator(pathCp1, pathCp2);
      } else {
         interpolator = linearInterpolator;
      }

      Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
      keyframe.inTangent = inTangent;
      keyframe.outTangent = outTangent;
      return keyframe;
   }

   /**
    * A static value reads no start frame, curve or tangents. The whole JSON value goes to the
    * factory and becomes the only value of the keyframe.
    */
   public static Keyframe parseSimpleKeyframe(JsonReader json, float scale, ValueFactory valueFactory) throws IOException {
      Object startValue = valueFactory.parse(json, scale);
      return new Keyframe(startValue);
   }

   /**
    * Clamps in place, so the caller's PointF objects are changed: x to [-1, 1] and y to [-100,
    * 100]. For example, cp1 (1.5, 250) becomes (1.0, 100). The hash of the clamped coordinates is
    * the cache key.
    */
   public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
      cp1.x = IntMath.clamp(cp1.x, -1.0F, 1.0F);
      cp1.y = IntMath.clamp(cp1.y, -100.0F, 100.0F);
      cp2.x = IntMath.clamp(cp2.x, -1.0F, 1.0F);
      cp2.y = IntMath.clamp(cp2.y, -100.0F, 100.0F);
      int hash = PathHasher.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
      // The flag turns off both the lookup here and the store below.
      WeakReference interpolatorRef = FeatureFlags.getDisablePathInterpolatorCache() ? null : getCachedReference(hash);
      Interpolator interpolator = interpolatorRef == null ? null : (Interpolator)interpolatorRef.get();
      Interpolator newInterpolator;
      // Builds a new curve when there is no entry or when the weak referent has been collected.
      if (interpolatorRef == null || interpolator == null) {
         try {
            newInterpolator = InterpolatorFactory.create(cp1.x, cp1.y, cp2.x, cp2.y);
         } catch (IllegalArgumentException e) {
            // For the loop-back message only, retries with cp1.x at most 1 and cp2.x at least 0,
            // so cp2.x of -0.5 becomes 0. Any other IllegalArgumentException yields a linear
            // curve. An exception from the retry propagates to the caller.
            newInterpolator = "The Path cannot loop back on itself.".equals(e.getMessage()) ? InterpolatorFactory.create(Math.min(cp1.x, 1.0F), cp1.y, Math.max(cp2.x, 0.0F), cp2.y) : new LinearInterpolator();
         }

         if (!FeatureFlags.getDisablePathInterpolatorCache()) {
            try {
               // The entry is weak, so the curve can be collected once no keyframe holds it, and a
               // later call rebuilds it.
               cacheInterpolator(hash, new WeakReference(newInterpolator));
            } catch (ArrayIndexOutOfBoundsException ignored) {
               // caching is best effort
            }
         }

         // The new curve is returned whether or not the cache store succeeded.
         return newInterpolator;
      } else {
         return interpolator;
      }
   }

   /**
    * Not synchronized itself; getCachedReference calls it while holding the class lock.
    */
   public static WeakReferenceSparseArray getCache() {
      if (interpolatorCache == null) {
         interpolatorCache = new WeakReferenceSparseArray();
      }

      return interpolatorCache;
   }

   /**
    * Static synchronized, so this and cacheInterpolator lock the class and never run at the same
    * time.
    */
   public static synchronized WeakReference getCachedReference(int hash) {
      return (WeakReference)getCache().get(hash);
   }

   public static synchronized void cacheInterpolator(int hash, WeakReference ref) {
      interpolatorCache.put(hash, ref);
   }
}
