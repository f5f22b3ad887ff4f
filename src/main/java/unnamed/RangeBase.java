/*
 * Holds a mutable pair of long values, start and end.
 */
package unnamed;

public abstract class RangeBase {
    public long start;
    public long end;
}
