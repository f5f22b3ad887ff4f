package unnamed;

/**
 * A {@link Runnable} that clears the value after it expires.
 */
public final class ExpirationRunnable implements Runnable {

    public final ExpiringStore store;

    public ExpirationRunnable(ExpiringStore store, ExpirationListener listener) {
        this.store = store;
    }

    /**
     * Clears only once the current time is strictly past the expiration. Running earlier, or with
     * -1, does nothing.
     */
    @Override public final void run() {
        long expiration = store.getExpirationTime();
        // -1 means no expiration time is set.
        if (expiration != -1L && Clock.getInstance().currentTimeMillis() > expiration) {
            ExpiringStore.clearValue(ExpiringStore.getValueOf(store));
        }
    }
}
