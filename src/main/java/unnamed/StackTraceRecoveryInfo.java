/*
 * Holds a coroutine boundary stack element and two class names. Each name comes from a
 * getCanonicalName lookup at class load, wrapped in a result value. If the lookup threw, a fixed
 * fully qualified default is used instead. recoverStackTrace returns its argument unchanged.
 */
package unnamed;

public abstract class StackTraceRecoveryInfo {
    public static final StackTraceElement coroutineBoundaryElement = new CoroutineStackFrames().coroutineBoundary();
    public static final String baseContinuationClassName;
    public static final String stackTraceRecoveryClassName;

    // Class names are looked up at runtime and fall back to the defaults when the lookup fails.
    static {
        Object baseContinuationResult;
        try {
            // A successful lookup is wrapped as a success. Any Throwable from the lookup is caught
            // and wrapped as a failure instead, so class initialization does not fail.
            baseContinuationResult = ResultValue.constructor_impl(BaseContinuation.class.getCanonicalName());
        } catch (Throwable e) {
            baseContinuationResult = ResultValue.constructor_impl(ResultFailures.createFailure(e));
        }
        // exceptionOrNull_impl is non-null only for a failure, which selects the default name.
        // Otherwise the result value itself is cast to String.
        baseContinuationClassName = (String) (ResultValue.exceptionOrNull_impl(baseContinuationResult) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationResult);
        Object stackTraceRecoveryResult;
        try {
            stackTraceRecoveryResult = ResultValue.constructor_impl(StackTraceRecoveryInfo.class.getCanonicalName());
        } catch (Throwable e) {
            stackTraceRecoveryResult = ResultValue.constructor_impl(ResultFailures.createFailure(e));
        }
        stackTraceRecoveryClassName = (String) (ResultValue.exceptionOrNull_impl(stackTraceRecoveryResult) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : stackTraceRecoveryResult);
    }

    public static final <E extends Throwable> E recoverStackTrace(E exception) {
        // The exception is returned as given, and its stack trace is not changed.
        return exception;
    }
}
