/*
 * Registers a FutureCancelHandler, wrapping the given Future, to run when the continuation is
 * cancelled.
 */
package unnamed;

import java.util.concurrent.Future;

public abstract class FutureCancellation {
    public static final void cancelFutureOnCancellation(CancellableContinuation cancellableContinuation, Future<?> future) {
        cancellableContinuation.invokeOnCancellation(new FutureCancelHandler(future));
    }
}
