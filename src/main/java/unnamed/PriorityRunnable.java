/*
 * Wraps a runnable so that the running thread first sets its Android thread priority to 10, then
 * runs the task.
 */
package unnamed;

public class PriorityRunnable implements Runnable {
	public final Runnable runnable;
	public final ResourceThreadFactory threadFactory;

	@Override
	public void run() {
		android.os.Process.setThreadPriority(10);
		runnable.run();
	}

	public PriorityRunnable(ResourceThreadFactory threadFactory, Runnable runnable) {
		this.threadFactory = threadFactory;
		this.runnable = runnable;
	}

}
