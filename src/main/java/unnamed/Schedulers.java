/*
 * The main-looper scheduler passes through ty5 twice: once as a Callable when MAIN_THREAD is
 * initialised, and again on every mainThread() call, whose return value is what callers receive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public abstract class Schedulers {
    /**
     * The holder class is loaded, and its Handler built, only when this Callable runs.
     */
    public static final n26 MAIN_THREAD = ty5.initMainThreadScheduler(new Callable<n26>() {
        @Override
        public n26 call() throws Exception {
            return MainThreadSchedulerHolder.mainScheduler;
        }
    });

    // Lazily creates the scheduler bound to the main looper.
    public abstract static class MainThreadSchedulerHolder {
        public static final n26 mainScheduler = new gs2(new Handler(Looper.getMainLooper()), false);
    }

    public static n26 mainThread() {
        return ty5.onMainThreadScheduler(MAIN_THREAD);
    }
}
