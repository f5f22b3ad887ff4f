/*
 * Returns the exception rebuilt with its own cause, or the original exception if rebuilding
 * throws; the continuation is only null-checked.
 */
package unnamed;

public abstract class StackTraceRecovery {
    public static final Throwable recoverStackTraceBridge(Throwable throwable, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        try {
            return ThrowableUtils.withCause(throwable, throwable.getCause());
        } catch (Throwable unused) {
            // Any failure while rebuilding falls back to the input exception.
            return throwable;
        }
    }
}
