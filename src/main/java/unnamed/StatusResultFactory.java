/*
 * Returns an nu5 for a status that has a resolution, and a plain fe otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultFactory {
    public static fe fromStatus(Status status) {
        if (status.hasResolution()) {
            return new nu5(status);
        }
        return new fe(status);
    }
}
