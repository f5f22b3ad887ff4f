/*
 * Null checks whose exception message names the index of the offending value.
 */
package unnamed;

public abstract class NonNullChecks {
    public static <T> T requireNonNullAt(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("at index " + i);
    }

    public static <T> T[] requireAllNonNull(T[] values, int count) {
        // Checks only the first count entries and stops at the first null. A count above the array
        // length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            requireNonNullAt(values[index], index);
        }
        return values;
    }
}
