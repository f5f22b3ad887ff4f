/*
 * Mutable holder, extending aj0, for a radius and a stroke value, each with a separate reverse
 * counterpart. All four are read and written through plain getters and setters.
 */
package unnamed;

public class RadialProgressStyle extends aj0 {
    public int radius;
    /**
     * Set independently of radius; no relation between the two is enforced here.
     */
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;

    public RadialProgressStyle() {
    }

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public int getStroke() {
        return stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
