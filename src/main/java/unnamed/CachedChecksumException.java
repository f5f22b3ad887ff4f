package unnamed;

public final class CachedChecksumException extends ReaderException {
    public static final CachedChecksumException cachedInstance;

    static {
        cachedInstance = new CachedChecksumException();
        // The shared instance carries an empty stack trace, so rethrowing it never shows a
        // misleading trace.
        cachedInstance.setStackTrace(ReaderException.EMPTY_STACK_TRACE);
    }

    public static CachedChecksumException getChecksumInstance() {
        // a fresh instance only when stack traces are enabled, otherwise the shared one
        return ReaderException.stackTraceEnabled ? new CachedChecksumException() : cachedInstance;
    }
}
