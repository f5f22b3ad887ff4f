/*
 * Builds the error message logged when startPlayback throws an Error, appending that Error's
 * toString text.
 */
package tv.anypoint.flower.android.sdk.ima;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartAdErrorLog extends Lambda implements Function0 {

    final Error error;

    /**
     * StartAdErrorLog 생성자
     * @param error 에러
     */
    public StartAdErrorLog(Error error) {
        super(0);
        this.error = error;
    }

    public final Object invoke() {
        return "startAd error, " + this.error;
    }
}
