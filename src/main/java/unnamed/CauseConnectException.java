package unnamed;

import java.net.ConnectException;

/**
 * Connection failure that reports the given throwable as its cause.
 */
public
final
class CauseConnectException extends ConnectException {
    public final Throwable cause;

    /**
     * ConnectException has no constructor taking a cause, so the cause is kept here and returned
     * by getCause.
     */
    public CauseConnectException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
