/*
 * Runnable that executes its target's task, reading the task field when run is called rather than
 * at construction.
 */
package unnamed;

public final class ServiceTaskRunnable implements Runnable {

    public final TaskHost target;

    public ServiceTaskRunnable(TaskHost target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.task.execute();
    }
}
