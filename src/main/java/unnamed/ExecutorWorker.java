/*
 * Runs tasks on its own scheduled executor built from the given thread factory. Each task passes
 * through wy5.onSchedule before it is wrapped. It runs at once when the delay is zero or less, and
 * otherwise after the delay. A rejected submission goes to wy5.onError instead of being thrown.
 * Once dispose or shutdown sets the disposed flag, schedule returns iv1.INSTANCE without queuing
 * anything.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Worker implementation based on a ScheduledExecutorService.
 */
public class ExecutorWorker extends n26.b {
    public final ScheduledExecutorService executor;

    /**
     * Volatile, so a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        executor = t26.create(threadFactory);
    }

    @Override
    public jl1 schedule(Runnable run) {
        // The unit is null with delay 0; the delay is zero or less, so the submit path is taken
        // and the unit is never read.
        return schedule(run, 0L, null);
    }

    @Override
    public jl1 schedule(Runnable action, long delayTime, TimeUnit unit) {
        if (disposed) {
            return iv1.INSTANCE;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    public m26 scheduleActual(Runnable run, long delayTime,
                                           TimeUnit unit,
                                           kl1 parent) {
        Runnable decoratedRun = wy5.onSchedule(run);

        m26 sr = new m26(decoratedRun, parent);

        if (parent != null) {
            // If the parent refuses the task, the task is returned without being submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        try {
            Future<?> f;
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>) sr);
            } else {
                f = executor.schedule((Callable<Object>) sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // The parent registration is undone so the parent does not keep a task that the
            // executor refused.
            if (parent != null) {
                parent.remove(sr);
            }
            wy5.onError(ex);
        }

        return sr;
    }

    /**
     * Unlike scheduleActual, this does not check the disposed flag, and a rejection returns
     * iv1.INSTANCE instead of the task.
     */
    public jl1 scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        Runnable decoratedRun = wy5.onSchedule(run);
        l26 task = new l26(decoratedRun);
        try {
            Future<?> future;
            if (delayTime <= 0) {
                future = executor.submit(task);
            } else {
                future = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            wy5.onError(ex);
            return iv1.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        // dispose uses shutdownNow, which interrupts running tasks and drops queued ones; shutdown
        // lets submitted tasks run. Either one sets the flag only the first time.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
