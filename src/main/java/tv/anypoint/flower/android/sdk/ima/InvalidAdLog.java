/*
 * Builds the info message logged when startAd receives a transaction id that has no stored
 * controller, including that id.
 */
package tv.anypoint.flower.android.sdk.ima;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
