/*
 * Runs one continuation step: it applies the source's continuation to task and routes the outcome
 * back to source, either by passing an exception to zza on the source's result task or by
 * registering source as the success, failure and cancel listener on the returned Task.
 */
package unnamed;

public final class ContinuationRunnable implements Runnable {

  public final Task task;
  public final ContinuationTaskSource source;

  public ContinuationRunnable(ContinuationTaskSource continuationTaskSource, Task unchainedTask) {
    source = continuationTaskSource;
    task = unchainedTask;
  }

  @Override
  public final void run() {
    Task then;
    try {
      then = (Task) ContinuationTaskSource.getContinuation(this.source).then(this.task);
    } catch (ry5 wrappedTaskException) {
      if (wrappedTaskException.getCause() instanceof Exception) {
        ContinuationTaskSource.getResultTask(this.source)
            .zza((Exception) wrappedTaskException.getCause());
      } else {
        ContinuationTaskSource.getResultTask(this.source).zza(wrappedTaskException);
      }
      return;
    } catch (Exception e) {
      ContinuationTaskSource.getResultTask(this.source).zza(e);
      return;
    }
    if (then == null) {
      this.source.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    then.addOnSuccessListener(qq6.b, this.source);
    then.addOnFailureListener(qq6.b, this.source);
    then.addOnCanceledListener(qq6.b, this.source);
  }
}
