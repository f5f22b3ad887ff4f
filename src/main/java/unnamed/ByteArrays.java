/*
 * Returns the index where target first appears as a contiguous run inside array, or -1 if it never
 * does; both arrays must be non-null.
 */
package unnamed;

public abstract class ByteArrays {
    public static int indexOf(byte[] array, byte[] target) {
        NullChecks.checkNotNull(array, "array");
        NullChecks.checkNotNull(target, "target");
        if (target.length == 0) {
            return 0;
        }

        outer:
        for (int i = 0; i < array.length - target.length + 1; i++) {
            for (int j = 0; j < target.length; j++) {
                if (array[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
