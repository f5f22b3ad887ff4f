package unnamed;

/**
 * Null-tolerant equality helpers.
 */
public abstract class Objects {

    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * <ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are
     * equal according to {@link Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul>
     */
    public static boolean equal(Object a, Object b) {
        // The identity check covers both-null and same-instance without calling equals.
        return a == b || (a != null && a.equals(b));
    }

}
