/*
 * Provides one lazily created shared executor that forwards disk-IO work and main-thread posts to
 * the TaskExecutor held in mDelegate, which starts as a DefaultTaskExecutor. The static io and
 * main Executor objects adapt the static run methods to the plain Executor interface. Every path
 * therefore runs getInstance, then the instance method, then the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor {
    public static volatile AppTaskExecutor INSTANCE = null;

    /**
     * Each execute goes through getInstance, so using either executor first creates the singleton.
     */
    public static final Executor io = new Executor() {
        @Override
        public void execute(Runnable command) {
            AppTaskExecutor.runOnDiskIo(command);
        }
    };
    public static final Executor main = new Executor() {
        @Override
        public void execute(Runnable command) {
            AppTaskExecutor.runOnMainThread(command);
        }
    };
    public final TaskExecutor mDefaultTaskExecutor = new DefaultTaskExecutor();
    public TaskExecutor mDelegate = mDefaultTaskExecutor;

    /**
     * Double-checked locking: the volatile read outside the lock skips synchronization once the
     * instance exists, and the second read inside the lock keeps two racing threads from each
     * building one.
     */
    public static AppTaskExecutor getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        AppTaskExecutor appTaskExecutor = INSTANCE;
        synchronized (AppTaskExecutor.class) {
            appTaskExecutor = INSTANCE;
            if (appTaskExecutor == null) {
                appTaskExecutor = new AppTaskExecutor();
                INSTANCE = appTaskExecutor;
            }
        }
        return appTaskExecutor;
    }

    public static void runOnMainThread(Runnable command) {
        AppTaskExecutor taskExecutor = getInstance();
        taskExecutor.postToMainThread(command);
    }

    public static void runOnDiskIo(Runnable command) {
        AppTaskExecutor taskExecutor = getInstance();
        taskExecutor.executeOnDiskIO(command);
    }

    public static Executor getIOThreadExecutor() {
        return io;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        TaskExecutor taskExecutor = this.mDelegate;
        // Every TaskExecutor method reads mDelegate at call time, so the delegate in place when a
        // task is submitted is the one that runs it.
        taskExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        TaskExecutor taskExecutor = this.mDelegate;
        return taskExecutor.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        TaskExecutor taskExecutor = this.mDelegate;
        taskExecutor.postToMainThread(runnable);
    }
}
