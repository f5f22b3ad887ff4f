/*
 * Null checks return their argument so they can wrap an assignment, throwing NullPointerException
 * (optionally with a message) on null; checkBuilderRequirement instead throws
 * IllegalStateException naming the type, e.g. "java.lang.String must be set".
 */
package unnamed;

public abstract class Preconditions4 {

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

}
