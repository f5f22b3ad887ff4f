package unnamed;

public abstract class HashUtil {
    /**
     * Returns a power-of-two table size for expectedSize at loadFactor. For example, 16 at 0.75
     * gives 32, because 16 > (int) (0.75 * 16) = 12.
     */
    public static int chooseTableSize(int expectedSize, double loadFactor) {
        // Capacity is at least 2.
        int size = Math.max(expectedSize, 2);
        // Largest power of two not above size:
        int tableSize = Integer.highestOneBit(size);
        // Push size up to the next power of two if necessary to achieve loadFactor:
        if (size > (int) (loadFactor * tableSize)) {
            tableSize <<= 1;
            // On overflow, use 1 << 30 instead:
            return tableSize > 0 ? tableSize : 1 << 30;
        }
        return tableSize;
    }

    /**
     * Applies a supplemental hash function to a given hashCode, which defends against poor quality
     * hash functions.
     */
    public static int smearHash(int hashCode) {
        // Widening to long before the multiply and truncating back keeps the low 32 bits of the
        // product.
        int hash = (int) (hashCode * -862048943L);
        hash = Integer.rotateLeft(hash, 15);
        return (int) (hash * 461845907L);
    }

    public static int smearedHashCode(Object o) {
        return smearHash((o == null) ? 0 : o.hashCode());
    }
}
