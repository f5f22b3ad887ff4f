/*
 * Holds ten int slots, each paired with a presence bit in presenceMask, so an unset slot can be
 * told apart from one that holds zero. Writers set the bit and the value together, and the typed
 * getters check the bit before reading and fall back otherwise.
 */
package unnamed;

import java.util.Arrays;

public final class BitmaskValues {
    private static final int NO_VALUE2 = 65535;
    // bit i is set when values[i] holds a value
    public int presenceMask;
    public final int[] values = new int[10];

    public final void clear() {
        this.presenceMask = 0;
        Arrays.fill(this.values, 0);
    }

    /**
     * Copies only the slots set in the source, overwriting the same slots here and leaving all
     * others untouched.
     */
    public final void mergeFrom(BitmaskValues bitmaskValues) {
        for (int i = 0; i < 10; i++) {
            if (bitmaskValues.has(i)) {
                put(i, bitmaskValues.valueAt(i));
            }
        }
    }

    public final BitmaskValues put(int i, int i2) {
        // Indexes outside 0..9 are silently ignored, and this is still returned for chaining.
        if (i >= 0 && i < this.values.length) {
            this.presenceMask |= 1 << i;
            this.values[i] = i2;
        }
        return this;
    }

    public final int valueAt(int i) {
        return this.values[i];
    }

    public final int getValue1() {
        // Mask 2 is bit 1, so an unset slot 1 yields -1.
        if ((this.presenceMask & 2) != 0) {
            return this.values[1];
        }
        return -1;
    }

    public final int getValue7() {
        if ((this.presenceMask & 128) != 0) {
            return this.values[7];
        }
        return NO_VALUE2;
    }

    public final int getValue4OrDefault(int i) {
        if ((this.presenceMask & 16) != 0) {
            return this.values[4];
        }
        return i;
    }

    public final int getValue5OrDefault(int i) {
        if ((this.presenceMask & 32) != 0) {
            return this.values[5];
        }
        return i;
    }

    public final boolean has(int i) {
        return (this.presenceMask & (1 << i)) != 0;
    }

    /**
     * Counts set presence bits; for example, slots 1 and 7 set give mask 130 and size 2.
     */
    public final int size() {
        return Integer.bitCount(this.presenceMask);
    }
}
