/*
 * Runnable base that sets the running thread to background priority 10 and then calls onRun.
 */
package unnamed;

public abstract class ThreadPriorityRunnable implements Runnable {
    private static final int DEFAULT_BACKGROUND_THREAD_PRIORITY = 10;

    public abstract void onRun();

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(DEFAULT_BACKGROUND_THREAD_PRIORITY);
        onRun();
    }
}
