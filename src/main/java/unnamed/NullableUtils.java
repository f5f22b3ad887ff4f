/*
 * Generic helpers that return null or their argument unchanged, typed to the caller.
 */
package unnamed;

public abstract class NullableUtils {
    public static <T> T nullValue() {
        return null;
    }

    public static <T> T identity(T t) {
        return t;
    }
}
