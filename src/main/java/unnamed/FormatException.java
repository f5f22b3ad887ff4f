/*
 * Hands out either one shared instance with an empty stack trace or, when
 * ScanException.captureStackTrace is set, a new instance on each call.
 */
package unnamed;

public final class FormatException extends ScanException {
    public static final FormatException INSTANCE;

    static {
        FormatException formatException = new FormatException();
        INSTANCE = formatException;
        formatException.setStackTrace(ScanException.EMPTY_STACK_TRACE);
    }

    public FormatException() {
    }

    public static FormatException getFormatInstance() {
        FormatException formatException;
        if (ScanException.captureStackTrace) {
            formatException = new FormatException();
        } else {
            formatException = INSTANCE;
        }
        return formatException;
    }

    public FormatException(Throwable th) {
        super(th);
    }

    public static FormatException getFormatInstance(Throwable th) {
        FormatException formatException;
        if (ScanException.captureStackTrace) {
            formatException = new FormatException(th);
        } else {
            // The shared instance ignores th, so the cause is not kept.
            formatException = INSTANCE;
        }
        return formatException;
    }
}
