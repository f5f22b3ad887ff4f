/*
 * A Runnable that records a captured page on its tracker when run. It sets the page, updates the
 * timestamp, logs the page with its expiry, and logs the fallback page only when a config flag is
 * on.
 */
package unnamed;

public final class CacheWriteTask implements Runnable {
    public final MeasurementTracker owner;
    public final EventParams page;
    public final long timestamp;
    public final long expiry;
    public final boolean flag;
    public final EventParams fallbackPage;

    @Override
    public final void run() {
        this.owner.setPage(this.page);
        this.owner.updateTimestamp(this.timestamp, false);
        // The fourth argument is always true here. The last one passes through the flag given to
        // the constructor.
        MeasurementTracker.logPage(this.owner, this.page, this.expiry, true, this.flag);
        ConfigLoaderTask.load();
        // Null goes in as the first argument. The fallback is logged only when the check returns
        // true.
        if (this.owner.host.getConfig().isEnabled(null, ListHolder2.FALLBACK_FLAG)) {
            MeasurementTracker.logFallback(this.owner, this.page, this.fallbackPage);
        }
    }

    public CacheWriteTask(MeasurementTracker owner, EventParams page, long timestamp, long expiry, boolean z, EventParams fallbackPage) {
        this.owner = owner;
        this.page = page;
        this.timestamp = timestamp;
        this.expiry = expiry;
        this.flag = z;
        this.fallbackPage = fallbackPage;
    }

}
