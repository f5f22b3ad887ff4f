package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Formatter;

/**
 * Holds one optional Slot per integer position of an inclusive range; position c is stored at
 * index c - min.
 */
public class SlotTable {

    public final IntRange range;
    public final Slot[] entries;

    /**
     * Creates an instance with one empty entry per position of the range.
     *
     * @param r The range. Copied, not kept.
     */
    public SlotTable(@NonNull IntRange r) {
        this.range = new IntRange(r);
        // The range is inclusive at both ends, so 3..7 gives 7 - 3 + 1 = 5 entries.
        this.entries = new Slot[r.getMax() - r.getMin() + 1];
    }

    /**
     * Returns the entry at the given position or, if it is empty, the nearest
     * non-empty entry at most 4 positions away, checking the lower side first.
     *
     * @param c position
     * @return the nearest Slot, or null if none is found
     */
    @Nullable
    public final Slot findNearestEntry(int c) {
        Slot entry = getEntry(c);
        if (entry != null) return entry;

        Slot[] array = this.entries;
        int i = 1;
        // Looks at distances 1 to 4 only; at each distance the lower side wins a tie.
        while (i < 5) {
            final int index = toIndex(c) - i;
            if (index >= 0) {
                entry = array[index];
                if (entry != null) return entry;
            }

            final int index2 = toIndex(c) + i;
            // Either side may fall outside the array near the ends; those positions are skipped,
            // not wrapped.
            if (index2 < array.length) {
                entry = array[index2];
                if (entry != null) return entry;
            }

            i++;
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        Formatter f = new Formatter();
        Slot[] entries = this.entries;

        int i = 0;
        for (Slot s : entries) {
            if (s == null) {
                // The number printed is the array index, not the position; position = index +
                // range minimum.
                f.format("%3d:    |   %n", i++);
            } else {
                f.format("%3d: %3d|%3d%n", i++, s.getRowNumber(), s.getValue());
            }
        }

        String str = f.toString();
        f.close();
        return str;
    }

    public final IntRange getRange() {
        return range;
    }

    @Nullable
    public final Slot getEntry(int c) {
        return entries[toIndex(c)];
    }

    public final Slot[] getEntries() {
        return entries;
    }

    /**
     * Not bounds-checked: a position outside the range makes getEntry and setEntry throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int toIndex(int c) {
        return c - range.getMin();
    }

    public final void setEntry(int c, Slot e) {
        entries[toIndex(c)] = e;
    }

}
