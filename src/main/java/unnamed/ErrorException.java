/*
 * Unchecked exception carrying a CoroutineContext, whose toString becomes the localized message.
 */
package unnamed;

public final class ErrorException extends RuntimeException {
    public final transient CoroutineContext error;

    public String getLocalizedMessage() {
        return this.error.toString();
    }

    // The stack trace is left empty
    public Throwable fillInStackTrace() {
        // The Throwable constructor calls this, so every instance gets a zero-length trace.
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable) this;
    }

    public ErrorException(CoroutineContext error) {
        super();
        this.error = error;
    }
}
