/*
 * Integer height property on a ShapeProperty, with a plain getter and setter and no range checks.
 */
package unnamed;

public class ShapeHeight extends ShapeProperty {

    public int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
