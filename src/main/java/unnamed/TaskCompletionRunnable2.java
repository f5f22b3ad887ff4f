/*
 * Delivers a task's completion to the dispatcher's listener, if one is set, while holding the lock
 * object the dispatcher exposes through getLock.
 */
package unnamed;

public final class TaskCompletionRunnable2 implements Runnable {
    /**
     * The source Task.
     */
    public final Task task;


    public final ListenerDispatcher owner;

    public TaskCompletionRunnable2(ListenerDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ListenerDispatcher.getLock(owner)) {
            ListenerDispatcher dispatcher = owner;
            // With no listener set, the completion is dropped without notice.
            if (ListenerDispatcher.getListener(dispatcher) != null) {
                ListenerDispatcher.getListener(dispatcher).onComplete(task);
            }

        }
    }
}
