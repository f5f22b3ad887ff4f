/*
 * Maps a Status to an exception by delegating to StatusResultFactory.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override // unnamed.StatusExceptionMapper
    public final Exception getException(Status status) {
        return StatusResultFactory.fromStatus(status);
    }
}
