/*
 * A cancellation token that routes requests through a result task. Each cancel request registers a
 * success callback on taskSource that carries its reason, and completeEmpty completes that task
 * with a null result.
 */
package unnamed;

public final class CancelableTaskListener extends CancellationTokenBase {
   public final ResultTask taskSource = new ResultTask();

   public final void completeEmpty() {
      this.taskSource.setResult(null);
   }

   @Override
   public final CancellationTokenBase onCanceledRequested(CancelRequest reason) {
      this.taskSource.addOnSuccessListener(CallbackExecutors.DEFAULT, new OnSuccessCallback(this, reason));
      return this;
   }
}
