/*
 * Rounds the sharp corners of a path shape by a radius read from an animation. modifyShape first
 * calls ensureCachedShape to size a reusable output shape, with one segment per kept corner and
 * two per rounded corner. It then walks the input curves, writing each output curve partly in one
 * iteration and finishing it in the next. The returned shape is the shared cachedShape, changed on
 * every call, and a change in the radius animation invalidates the drawable.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersShapeModifier implements ShapeModifier, Animatable.ValueChangedListener {

    public final String name;
    public final AnimatedDrawable drawable;
    public final Animatable cornerRadiusAnimation;

    /**
     * Reused output of modifyShape; it is replaced only when the needed segment count changes, so
     * the next call overwrites an earlier result.
     */
    public ShapeData cachedShape;

    public RoundedCornersShapeModifier(AnimatedDrawable drawable, Layer layer, RoundedCornersModel roundedCorners) {
        this.name = roundedCorners.getName();
        this.drawable = drawable;
        this.cornerRadiusAnimation = roundedCorners.getCornerRadius().createAnimation();

        // Registers the radius animation with the layer and listens to it, so each value change
        // reaches onValueChanged.
        layer.addAnimation(cornerRadiusAnimation);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public ShapeData modifyShape(ShapeData originalShape) {
        final List<CurveData> curves = originalShape.getCurves();
        if (curves.size() <= 2) {
            // Path is too short to have rounded corners.
            return originalShape;
        }

        // The animation must yield a Float or the cast fails; a zero radius leaves the shape
        // untouched.
        float radius = (Float) cornerRadiusAnimation.getValue();
        if (radius == 0f) {
            return originalShape;
        }

        // Must come before the loop: it sizes roundedCurves so that curveIndex, advanced once or
        // twice per input curve, stays in range.
        ShapeData newShape = ensureCachedShape(originalShape);
        newShape.setInitialPoint(originalShape.getInitialPoint().x, originalShape.getInitialPoint().y);
        final List<CurveData> roundedCurves = newShape.getCurves();
        boolean closed = originalShape.isClosed();

        int curveIndex = 0;
        for (int i = 0; i < curves.size(); i++) {
            final CurveData currentCurve = curves.get(i);
            // floorMod wraps negative indices: for i = 0 with 5 curves, the previous curve is
            // index 4 and the one before it is index 3.
            final CurveData previousCurve = curves.get(floorMod(i - 1, curves.size()));
            final CurveData previousPreviousCurve = curves.get(floorMod(i - 2, curves.size()));
            PointF shapeControlPoint = (i == 0 && !closed)? originalShape.getInitialPoint() : previousCurve.getVertex();
            PointF prevOutPoint = (i == 0 && !closed)? shapeControlPoint : previousCurve.getControlPoint2();
            PointF inPoint = currentCurve.getControlPoint1();
            PointF prePrevPoint = previousPreviousCurve.getVertex();
            PointF nextPoint = currentCurve.getVertex();

            // The ends of an open path, and corners with a handle on either side, are copied
            // through unchanged as one output segment.
            boolean applyNewPoints = !originalShape.isClosed() && (i == 0 || i == curves.size() - 1);
            if (!prevOutPoint.equals(shapeControlPoint) || !inPoint.equals(shapeControlPoint) || applyNewPoints) {
                // The segment is curved and we shouldn't mess with it.
                CurveData prevRoundedCurve = roundedCurves.get(floorMod(curveIndex - 1, roundedCurves.size()));
                CurveData roundedCurve = roundedCurves.get(curveIndex);

                // At i = 0 the previous slot is the last one, so the closing segment's end is
                // written first and its start is written on the final iteration.
                prevRoundedCurve.setControlPoint2(previousCurve.getControlPoint2().x, previousCurve.getControlPoint2().y);
                prevRoundedCurve.setVertex(previousCurve.getVertex().x, previousCurve.getVertex().y);
                roundedCurve.setControlPoint1(currentCurve.getControlPoint1().x, currentCurve.getControlPoint1().y);

                curveIndex++;
                continue;
            }

            // Distances from the corner to its neighbouring vertices
            final float len0 = (float) Math.hypot(shapeControlPoint.x - prePrevPoint.x, shapeControlPoint.y - prePrevPoint.y);

            final float len1 = (float) Math.hypot(shapeControlPoint.x - nextPoint.x, shapeControlPoint.y - nextPoint.y);

            // Each tangent point lies radius along its edge but never past the edge's midpoint.
            // Example: corner (0,0), previous vertex (100,0), next vertex (0,10) and radius 20
            // give ratio 0.2 and ratio2 capped at 0.5, so the tangent points are (20,0) and (0,5).
            float ratio = Math.min(radius / len0, 0.5f);
            float ratio2 = Math.min(radius / len1, 0.5f);
            float nextPointX = shapeControlPoint.x + (prePrevPoint.x - shapeControlPoint.x) * ratio;
            float nextPointY = shapeControlPoint.y + (prePrevPoint.y - shapeControlPoint.y) * ratio;

            float nextPoint2X = shapeControlPoint.x + (nextPoint.x - shapeControlPoint.x) * ratio2;
            float nextPoint2Y = shapeControlPoint.y + (nextPoint.y - shapeControlPoint.y) * ratio2;

            // Control points pulled toward the corner to approximate a circular arc
            float cos2DeviceControl1X = nextPointX - (nextPointX - shapeControlPoint.x) * 0.5519f;
            float cos2DeviceControl1Y = nextPointY - (nextPointY - shapeControlPoint.y) * 0.5519f;

            float cos2DeviceControl2X = nextPoint2X - (nextPoint2X - shapeControlPoint.x) * 0.5519f;
            float cos2DeviceControl2Y = nextPoint2Y - (nextPoint2Y - shapeControlPoint.y) * 0.5519f;

            // Update the previous curve
            CurveData prevRoundedCurve = roundedCurves.get(floorMod(curveIndex - 1, roundedCurves.size()));
            CurveData roundedCurve = roundedCurves.get(curveIndex);

            // Set the vertex for the curve to visit (prev's outPoint connects to the new vertex)
            prevRoundedCurve.setControlPoint2(nextPointX, nextPointY);
            prevRoundedCurve.setVertex(nextPointX, nextPointY);
            // The first corner is cut away, so the path starts at that corner's first tangent
            // point instead.
            if (i == 0) {
                newShape.setInitialPoint(nextPointX, nextPointY);
            }

            roundedCurve.setControlPoint1(cos2DeviceControl1X, cos2DeviceControl1Y);

            curveIndex++;
            // A rounded corner takes two slots: this one holds the arc, and the next starts the
            // straight segment after it, matching the 2 counted by ensureCachedShape.
            CurveData curve2 = roundedCurves.get(curveIndex);

            roundedCurve.setControlPoint2(cos2DeviceControl2X, cos2DeviceControl2Y);
            roundedCurve.setVertex(nextPoint2X, nextPoint2Y);

            // The next segment leaves from the second tangent point with no handle, and its end is
            // filled in when the next corner is processed.
            curve2.setControlPoint1(nextPoint2X, nextPoint2Y);
            curveIndex++;
        }

        return newShape;
    }


    public final ShapeData ensureCachedShape(ShapeData originalShape) {
        final List<CurveData> originalCurves = originalShape.getCurves();
        boolean closed = originalShape.isClosed();
        int numSegments = 0;
        // Applies the same per-corner tests as modifyShape, counting two output segments for a
        // sharp corner to round and one otherwise; for example, a closed shape of 4 straight
        // curves needs 8.
        for (int i = originalCurves.size() - 1; i >= 0; i--) {
            final CurveData currentCurve = originalCurves.get(i);

            final CurveData previousCurve = originalCurves.get(floorMod(i - 1, originalCurves.size()));

            PointF shapeControlPoint = (i == 0 && !closed) ? originalShape.getInitialPoint() : previousCurve.getVertex();
            PointF prevOutPoint = (i == 0 && !closed) ? originalShape.getInitialPoint() : previousCurve.getControlPoint2();
            PointF inPoint = currentCurve.getControlPoint1();

            boolean emptySegment = !originalShape.isClosed() && (i == 0 || i == originalCurves.size() - 1);
            if (prevOutPoint.equals(shapeControlPoint)
                    && inPoint.equals(shapeControlPoint)
                    && !emptySegment) {
                // The corner will be rounded in 2 segments
                numSegments += 2;
            } else {
                numSegments++;
            }
        }

        // Shapes with equal segment counts share the buffer, and only a change in count allocates
        // a new one.
        if (cachedShape == null || cachedShape.getCurves().size() != numSegments) {
            // Initialize dummy values. They'll be overwritten immediately.
            List<CurveData> curves = new ArrayList<>(numSegments);
            for (int i = 0; i < numSegments; i++) {
                curves.add(new CurveData());
            }
            cachedShape = new ShapeData(new PointF(0, 0), false, curves);

        }
        // The closed flag is set on every call because a reused buffer may still hold the flag of
        // an earlier shape.
        cachedShape.setClosed(closed);
        return cachedShape;
    }

    public Animatable getRoundedCorners() {
        return cornerRadiusAnimation;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Gives a non-negative remainder for positive y: floorMod(-1, 5) is 4 where -1 % 5 is -1, and
     * a y of 0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        return x - (floorDiv(x, y) * y);
    }

    /**
     * Rounds toward negative infinity: floorDiv(-1, 5) is 0 from plain division, then lowered to
     * -1 because the signs differ and 0*5 != -1.
     */
    public static int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) { r--; }
        return r;
    }

}
