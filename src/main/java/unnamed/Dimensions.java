/*
 * Mutable holder for a width, height and radius, reachable both as public fields and through the
 * getter and setter pairs; each value is 0 until set.
 */
package unnamed;

public class Dimensions implements DimensionsProvider {
    public int width;
    public int height;
    public int radius;

    public int getHeight() {
        return this.height;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setRadius(int i) {
        this.radius = i;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
