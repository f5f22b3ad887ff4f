/*
 * Reports an uncaught coroutine exception to each platform handler in turn. It then records the
 * context as a suppressed exception and passes the exception to the final-resort propagation.
 */
package unnamed;

public abstract class CoroutineExceptionUtils {
    public static final void handleUncaughtCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : PlatformExceptionHandlers.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable t) {
                PlatformExceptionHandlers.propagateExceptionFinalResort(
                        CoroutineExceptionHandlerSupport.handlerException(exception, t));
            }
        }
        // Any failure while attaching the context is swallowed, so the final propagation below
        // still runs.
        try {
            Throwables.addSuppressed(exception, new ErrorException(context));
        } catch (Throwable ignored) {
        }
        PlatformExceptionHandlers.propagateExceptionFinalResort(exception);
    }
}
