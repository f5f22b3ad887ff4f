/*
 * A final exception type that forwards a message, a cause or both unchanged to BaseException's
 * matching constructors.
 */
package unnamed;

public final class MediaException extends BaseException {

    public MediaException(String message) {
        super(message);
    }

    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaException(Throwable cause) {
        super(cause);
    }
}
