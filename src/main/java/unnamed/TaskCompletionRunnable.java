/*
 * Runs an owner's continuation on a finished task and settles the owner's completion task with a
 * result, an exception or cancellation.
 */
package unnamed;

public final class TaskCompletionRunnable implements Runnable {
    public final Task task;
    public final ContinuationListener owner;

    public TaskCompletionRunnable(ContinuationListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object then;
        // Cancellation is checked first, so the continuation never runs for a canceled task.
        if (this.task.isCanceled()) {
            ContinuationListener.getCompletionTask(this.owner).setCanceled();
            return;
        }
        try {
            then = ContinuationListener.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            // Unwraps RuntimeExecutionException to its cause when that cause is an Exception;
            // otherwise the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getCompletionTask(this.owner).setException((Exception) e.getCause());
            } else {
                ContinuationListener.getCompletionTask(this.owner).setException(e);
            }
            return;
        } catch (Exception e2) {
            ContinuationListener.getCompletionTask(this.owner).setException(e2);
            return;
        }
        ContinuationListener.getCompletionTask(this.owner).setResult(then);
    }
}
