/*
 * Supplies the fixed message logged when release starts; it holds no state, so one shared instance
 * serves.
 */
package tv.anypoint.flower.android.sdk.ima;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StoppedLogMessage extends Lambda implements Function0 {
    public static final StoppedLogMessage INSTANCE = new StoppedLogMessage();

    public StoppedLogMessage() {
        super(0);
    }

    public final Object invoke() {
        return "google ad player onStopped";
    }
}
