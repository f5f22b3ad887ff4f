/*
 * Cancellation handler that, when invoked, tells its CancellableContinuationImpl that the parent
 * job was cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationCancelHandler extends na3 {
    public final CancellableContinuationImpl continuation;

    public ContinuationCancelHandler(final CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(final Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(final Throwable cause) {
        // The cause argument is not used. The cause passed on comes from the continuation, based
        // on getJob().
        this.continuation.parentCancelled$kotlinx_coroutines_core(
            this.continuation.getContinuationCancellationCause(this.getJob()));
    }
}
