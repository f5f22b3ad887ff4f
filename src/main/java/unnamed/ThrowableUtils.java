/*
 * Returns a copy of an exception with a new cause, keeping the original stack trace. When the
 * cause is null, is already the exception's cause, or cannot be copied, the original exception is
 * returned.
 */
package unnamed;

public abstract class ThrowableUtils {
  public static final Throwable withCause(Throwable exception, Throwable cause) {
    Intrinsics.checkNotNullParameter(exception, "<this>");
    if (cause != null && !Intrinsics.areEqual(exception.getCause(), cause)) {
      Throwable result = ExceptionCopier.tryCopyException(exception, cause);
      if (result != null) {
        result.setStackTrace(exception.getStackTrace());
        return result;
      } else {
        return exception;
      }
    } else {
      return exception;
    }
  }
}
