/*
 * Forwards a task completion to the executor as a TaskCompletionRunnable2 holding this dispatcher
 * and the task, unless the listener is null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements CompletionHandler {
    public final Object lock = new Object();
    public final Executor executor;
    public CompletionListener listener;

    public ListenerDispatcher(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Only the null check reads listener under the lock; the runnable is submitted after the
        // lock is released.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new TaskCompletionRunnable2(this, task));
    }
}
