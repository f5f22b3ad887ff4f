/*
 * Builds the info message logged when a terminal beacon event releases the controller stored for a
 * transaction id.
 */
package tv.anypoint.flower.android.sdk.ima;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
