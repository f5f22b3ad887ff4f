/*
 * Joins arrays end to end into one new array: first, then each array of rest in order.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArrayConcat {

    public static <T> T[] concatAll(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        // copyOf keeps the first array's runtime element type and pads it to the full length.
        T[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
