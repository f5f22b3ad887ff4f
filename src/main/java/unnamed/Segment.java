/*
 * Immutable record of x, y, start and length; end is computed once as start plus length, so start
 * 4 and length 3 give end 7.
 */
package unnamed;

public final class Segment {
    public final int x;
    public final int y;
    public final int start;
    public final int length;
    public final int end;

    /**
     * Arguments come in the order x, start, length, y, not x then y.
     */
    public Segment(int x, int start, int length, int y) {
        this.x = x;
        this.y = y;
        this.start = start;
        this.length = length;
        this.end = start + length;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return length;
    }

    public int getStart() {
        return start;
    }
}
