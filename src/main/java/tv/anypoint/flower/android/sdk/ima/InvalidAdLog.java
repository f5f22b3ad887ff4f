package tv.anypoint.flower.android.sdk.ima;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Lazily built log message for a startAd call whose transaction id is not in the map.
 */
final class InvalidAdLog extends Lambda implements Function0 {

    final String transactionId;

    public InvalidAdLog(String transactionId) {
        super(0);
        this.transactionId = transactionId;
    }

    public final Object invoke() {
        return "invalid google ad - transactionId: " + this.transactionId;
    }
}
