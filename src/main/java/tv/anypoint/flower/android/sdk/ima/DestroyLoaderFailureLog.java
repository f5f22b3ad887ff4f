/*
 * Builds the log message, on demand, for an exception thrown while the ads manager destroys a
 * controller's Google resources.
 */
package tv.anypoint.flower.android.sdk.ima;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DestroyLoaderFailureLog extends Lambda implements Function0 {

    final Exception exception;

    /**
     * DestroyLoaderFailureLog 생성자
     * @param exception 예외
     */
    public DestroyLoaderFailureLog(Exception exception) {
        super(0);
        this.exception = exception;
    }

    public final Object invoke() {
        // The exception's toString text is appended to the fixed prefix.
        return "failed to call GoogleAdsLoader.destroy, " + this.exception;
    }
}
