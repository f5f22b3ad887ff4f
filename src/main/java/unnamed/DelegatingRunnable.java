package unnamed;

/**
 * Runnable that passes its {@link ConnectionHolder} to {@link ConnectionHolder#execute(ConnectionHolder)}.
 */
public final class DelegatingRunnable implements Runnable {
    public final ConnectionHolder target;

    public DelegatingRunnable(ConnectionHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ConnectionHolder.execute(target);
    }
}
