/*
 * An Android Handler tied to a caller-chosen Looper, with an optional Callback; it adds no
 * behavior.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }


}
