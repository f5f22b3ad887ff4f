/*
 * ArrayList that records an initial capacity and a size limit. hasRoom reports whether the size is
 * below the limit, and add is inherited unchanged.
 */
package unnamed;

import java.util.ArrayList;

public class CappedList<T> extends ArrayList<T> {
    public final int capacity, limit;

    public CappedList(int capacity, int limit) {
        super(capacity);
        this.capacity = capacity;
        this.limit = limit;
    }

    /**
     * With limit 0, hasRoom is false for every size.
     */
    public static <T> CappedList<T> noTracking() {
        return new CappedList<>(0, 0);
    }

    @Override
    public Object clone() {
        return super.clone();
    }

    public boolean hasRoom() {
        return size() < limit;
    }

    public int getLimit() {
        return limit;
    }
}
