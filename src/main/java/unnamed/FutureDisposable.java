/*
 * Lets a task running under a Future be cancelled through a Disposable. The Future sits in an
 * atomic reference that can instead hold the FINISHED or DISPOSED marker. setFuture installs the
 * future by compare-and-set and cancels it at once if disposal already happened, while dispose
 * swaps in DISPOSED and cancels any future it replaced.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable2 {
    // Marker values stored in place of the real future once finished or disposed
    public static final FutureTask FINISHED = new FutureTask(Runnables.DEFAULT, null);
    public static final FutureTask DISPOSED = new FutureTask(Runnables.DEFAULT, null);
    public Thread runner;
    public final Runnable runnable;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        if (future != FINISHED) {
            FutureTask futureTask = DISPOSED;
            if (future != futureTask) {
                if (compareAndSet(future, futureTask)) {
                    if (future != null) {
                        // Interrupting is allowed only when the caller is not the runner thread,
                        // so a task that disposes itself is not interrupted.
                        future.cancel(this.runner != Thread.currentThread());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future future = (Future) get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        Future future2;
        do {
            future2 = (Future) get();
            if (future2 == FINISHED) {
                return;
            }
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
