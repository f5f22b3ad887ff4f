package tv.anypoint.flower.android.sdk.ima;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Lazily built log message, produced when a controller is released after a terminal event.
 */
final class ReleaseLoaderLog extends Lambda implements Function0 {

    final String transactionId;

    public ReleaseLoaderLog(String transactionId) {
        super(0);
        this.transactionId = transactionId;
    }

    public final Object invoke() {
        return "release ads loader - transactionId: " + this.transactionId;
    }
}
