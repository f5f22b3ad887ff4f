package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a looked-up value in the shared reference and wakes the thread waiting on it.
 */
public final class ResultWaiter implements Runnable {
    public final MeasurementHost owner;
    public final AtomicReference result;

    public ResultWaiter(MeasurementHost owner, AtomicReference atomicReference) {
        this.owner = owner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Locks the same monitor the waiting thread waits on, as notify requires.
        synchronized (this.result) {
            try {
                this.result.set(this.owner.services.getConfig().getValue(this.owner.services.getIdentity().getId(), ListHolder2.CONFIG_FLAG));
            } finally {
                // In finally so the waiter wakes even if the lookup throws, leaving the reference
                // unchanged; only one waiting thread is woken.
                this.result.notify();
            }
        }
    }
}
