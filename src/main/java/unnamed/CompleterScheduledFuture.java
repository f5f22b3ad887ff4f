/*
 * Wraps a ScheduledFuture obtained from a CompleterRegistrar. The registrar receives a Completer
 * whose set and setException complete this object, while delay and ordering queries are forwarded
 * to the registrar's future. When this object finishes, afterDone cancels that underlying future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CompleterScheduledFuture extends e1 implements ScheduledFuture {
    public final ScheduledFuture future;

    public CompleterScheduledFuture(CompleterScheduledFuture.CompleterRegistrar registrar) {
        // The anonymous Completer captures this instance, so whichever thread calls it completes
        // this object.
        this.future = registrar.addCompleter(new Completer() {
            @Override
            public final void set(Object obj) {
                completeWithValue(CompleterScheduledFuture.this, obj);
            }

            @Override
            public final void setException(Throwable th) {
                completeWithException(CompleterScheduledFuture.this, th);
            }
        });
    }

    @Override
    public void afterDone() {
        // The value of wasInterrupted() becomes the mayInterruptIfRunning flag of the underlying
        // future's cancel.
        this.future.cancel(wasInterrupted());
    }

    @Override
    public int compareTo(Object obj) {
        // Bridges the raw Comparable signature to the Delayed overload below.
        return compareTo((Delayed) obj);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

    public int compareTo(Delayed delayed) {
        return this.future.compareTo(delayed);
    }

    public static boolean completeWithValue(CompleterScheduledFuture scheduledFuture, Object value) {
        return scheduledFuture.set(value);
    }

    public static boolean completeWithException(CompleterScheduledFuture scheduledFuture, Throwable th) {
        return scheduledFuture.setException(th);
    }

    public interface CompleterRegistrar {
        ScheduledFuture<?> addCompleter(CompleterScheduledFuture.Completer completer);
    }

    public interface Completer {
        void set(Object value);

        void setException(Throwable throwable);
    }
}
