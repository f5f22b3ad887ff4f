/*
 * Shared fallback values; the timeout is twelve minutes, stored as 720 seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface TimeoutDefaults {
    Boolean DEFAULT_FLAG = Boolean.FALSE;
    Long DEFAULT_LONG = 0L;
    Double DEFAULT_DOUBLE = 0.0;
    long DEFAULT_TIMEOUT_SECONDS = TimeUnit.MINUTES.toSeconds(12L);
}
