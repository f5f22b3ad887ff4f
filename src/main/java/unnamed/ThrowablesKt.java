/*
 * Follows getCause links to the deepest throwable: A caused by B caused by C yields C, and a
 * throwable with no cause yields itself.
 */
package unnamed;

public abstract class ThrowablesKt {
    public static final Throwable getRootCause(Throwable rootCause) {
        Intrinsics.checkNotNullParameter(rootCause, "<this>");
        Throwable th = rootCause;
        while (true) {
            if ((th != null ? th.getCause() : null) == null) {
                return th;
            }
            th = th.getCause();
        }
    }
}
