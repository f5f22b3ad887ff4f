/*
 * Job that builds its coroutine from the given callback without interception when constructed. It
 * starts that coroutine, in cancellable form, only when onStart runs.
 */
package unnamed;

public final class CoroutineStarter extends CoroutineExceptionJob {
    public final Continuation coroutine;

    public CoroutineStarter(CoroutineContext coroutineContext, FocusChangeCallback function2) {
        super(coroutineContext, false);
        this.coroutine = ContinuationWrapper.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        Cancellable.startCoroutineCancellable(this.coroutine, this);
    }
}
