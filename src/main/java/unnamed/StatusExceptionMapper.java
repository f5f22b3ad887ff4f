package unnamed;

import com.google.android.gms.common.api.Status;

/** An interface for converting a framework defined {@link Status} into an {@link Exception}. */
public interface StatusExceptionMapper {
  /** Returns an {@link Exception} for the given {@link Status}. */
  Exception getException(Status status);
}
