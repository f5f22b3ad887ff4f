/*
 * Rethrows any Throwable, checked or not, from a method that declares none, and never returns
 * normally; a copy from ExceptionCopier is thrown when one is made, and any failure while copying
 * is ignored.
 */
package unnamed;

public abstract class Exceptions {
    public static final Void propagate(Throwable throwable) {
        Throwable newThrowable = null;
        try {
            try {
                newThrowable = ExceptionCopier.tryCopyException(throwable, throwable);
            } catch (Throwable ignored) {
            }

            if (newThrowable != null) {
                throw newThrowable;
            } else {
                throw throwable;
            }
        } catch (Throwable throwable1) {
            throw wrap(throwable1);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException wrap(Throwable e) throws T {
        throw (T) e;
    }
}
