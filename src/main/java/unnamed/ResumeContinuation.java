/*
 * Cancel handler that resumes the stored continuation successfully with Unit.
 */
package unnamed;

public final class ResumeContinuation extends CancelHandler {
    public final Continuation<? super Unit> continuation;

    public ResumeContinuation(Continuation<? super Unit> continuation) {
      this.continuation = continuation;
    }

    /**
     * Generic bridge; an argument that is not a Throwable fails the cast.
     */
    @Override
    public Object invoke(Object cause) {
      invoke((Throwable) cause);
      return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
      Unit unit =  Unit.INSTANCE;
      // The cause is ignored, so resumption is always a success.
      continuation.resumeWith(ResultValue.constructor_impl(unit));
    }
}
