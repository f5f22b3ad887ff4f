/*
 * Exception that carries an int code alongside the message and Intent passed to its base.
 */
package unnamed;

import android.content.Intent;

public class StatusIntentException extends BaseStatusException {
    public final int code;

    public StatusIntentException(int code, String message, Intent intent) {
        super(message, intent);
        this.code = code;
    }
}
