/*
 * Checked exception that only wraps another throwable as its cause.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException(Throwable th) {
        super(th);
    }
}
