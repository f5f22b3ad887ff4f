package unnamed;

import java.util.Arrays;

/**
 * Helpers for hash tables whose buckets are stored in byte, short or int arrays.
 */
public abstract class CompactHashing {

    /**
     * Creates a table with the given power-of-two number of buckets, using the smallest element
     * type that can hold it.
     */
    public static Object createTable(int buckets) {
        // highestOneBit equals the value only for powers of two. For example, 12 has highest bit 8
        // and is rejected. The range is 2 to 2^30.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        // Values are read back unsigned, so a byte table holds 0 to 255 and a short table holds 0
        // to 65535.
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int remove(
            Object key,
            Object value,
            int mask,
            Object table,
            int[] entries,
            Object[] keys,
            Object[] values) {
        int hash = HashUtil.smearedHashCode(key);
        int tableIndex = hash & mask;
        // Buckets and next links store an entry index plus one, so 0 means an empty bucket or the
        // end of a chain.
        int next = getEntry(table, tableIndex);
        if (next == 0) {
            return -1; // -1 signifies that there is no value for key
        }
        // Bits above mask keep part of the hash. They are compared first so most entries are
        // skipped without an equals call.
        int hashPrefix = getHashPrefix(hash, mask);
        int lastEntryIndex = -1;
        int entryIndex;
        do {
            entryIndex = next - 1;
            int entry = entries[entryIndex];
            // When values is null, only the key has to match.
            if (getHashPrefix(entry, mask) == hashPrefix
                    && ObjectUtil.equal(key, keys[entryIndex])
                    && (values == null || ObjectUtil.equal(value, values[entryIndex]))) {
                int newNext = getNext(entry, mask);
                // Unlinking the head rewrites the bucket, while any later entry rewrites its
                // predecessor's next bits.
                if (lastEntryIndex == -1) {
                    // we need to update the root link from table[]
                    setEntry(table, tableIndex, newNext);
                } else {
                    // we need to update the link from the predecessor entry in entries[]
                    entries[lastEntryIndex] = maskEntry(entries[lastEntryIndex], newNext, mask);
                }
                // Only links change; entries, keys and values at this index keep their contents.
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = getNext(entry, mask);
        } while (next != 0);
        return -1;
    }

    /**
     * Sets all slots of the {@code table} to zero.
     */
    public static void clear(Object table) {
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
    }

    /**
     * Reads a logical entry from the {@code table} generically, using byte, short, or int operations
     * depending on its size.
     */
    public static int getEntry(Object table, int index) {
        if (table instanceof byte[]) {
            // The mask undoes sign extension. For example, byte 0xC8 reads back as 200, not -56.
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void setEntry(Object table, int index, int entry) {
        // Narrowing keeps the low bits, which getEntry reads back unsigned.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Returns an int identical to {@code value} for the bits not specified by {@code mask}, but with
     * the bits of {@code mask} set to zero.
     */
    public static int getHashPrefix(int value, int mask) {
        return value & ~mask;
    }

    /**
     * Returns the index value specified by the least significant bits of {@code entry} indicated by
     * {@code mask}.
     */
    public static int getNext(int entry, int mask) {
        return entry & mask;
    }

    /**
     * Returns a masked entry formed by combining the bits of {@code next} indicated by {@code mask}
     * with the bits of {@code entry} indicated by the complement of {@code mask}.
     */
    public static int maskEntry(int entry, int next, int mask) {
        // Example with mask 0xF: entry 0x1234 and next 0x7 give 0x1237.
        return (entry & ~mask) | (next & mask);
    }

    /**
     * Returns {@code arrayCapacity + 1} multiplied by 4 when below 32, otherwise by 2.
     */
    public static int tableSize(int arrayCapacity) {
        // Examples: capacity 10 gives 4 * 11 = 44, and capacity 40 gives 2 * 41 = 82.
        return arrayCapacity < 32 ? 4 * (arrayCapacity + 1) : 2 * (arrayCapacity + 1);
    }

    /**
     * Returns the table size for {@code expectedSize} elements, never less than
     * {@link #MIN_ARRAY_SIZE}.
     */
    public static int roundUpCapacity(int expectedSize) {
        // Sizes for one more than expectedSize at load factor 1.0, with a floor of 4.
        return Math.max(MIN_ARRAY_SIZE, HashUtil.chooseTableSize(expectedSize + 1, 1.0D));
    }

    private static final int MIN_ARRAY_SIZE = 4;
}
