/*
 * Runnable that, when run, calls the static SessionRestorer.flush on the stored target with null
 * as its second argument.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final SessionRestorer target;

    public FlushRunnable(SessionRestorer sessionRestorer) {
        this.target = sessionRestorer;
    }

    @Override
    public final void run() {
        SessionRestorer.flush(this.target, null);
    }
}
