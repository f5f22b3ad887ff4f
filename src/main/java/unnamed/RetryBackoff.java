/*
 * Decides when a failed request may be retried: terminal statuses reset the failure count, while
 * other statuses raise it and move the next allowed time forward by an exponential, capped delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    public int failureCount;
    public long nextRequestTimeMillis;
    public final TimeSource clock = TimeSource.getInstance();

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public synchronized boolean isRequestAllowed() {
        // With no failures recorded the stored next time is ignored, so reset need not clear it.
        return this.failureCount == 0 || this.clock.currentTimeInMillis() > this.nextRequestTimeMillis;
    }

    public synchronized void setNextRequestTime(int status) {
        if (isTerminalStatus(status)) {
            reset();
            return;
        }
        this.failureCount++;
        this.nextRequestTimeMillis = this.clock.currentTimeInMillis() + computeBackoffDelay(status);
    }

    public final synchronized long computeBackoffDelay(int status) {
        if (!isRetriableStatus(status)) {
            return DEFAULT_DELAY_MILLIS;
        }
        // failureCount is already raised by setNextRequestTime, so the first 503 gives min(2 +
        // random, 1,800,000) ms; a non-retriable status such as 400 waits 24 hours instead.
        return (long) Math.min(Math.pow(2.0d, (double) this.failureCount) + ((double) this.clock.getRandomDelayForSyncPrevention()), (double) MAX_DELAY_MILLIS);
    }

    public static boolean isRetriableStatus(int status) {
        return status == 429 || (status >= 500 && status < 600);
    }

    public static boolean isTerminalStatus(int status) {
        return (status >= 200 && status < 300) || status == 401 || status == 404;
    }


}
