package unnamed;

import android.os.Binder;

/**
 * Runs a binder call again with the calling identity cleared if it is denied.
 */
public abstract class BinderRetryHelper {
    // Retries the call with the caller's identity cleared if the first attempt is denied.
    public static Object callWithIdentityFallback(BinderCallable action) {
        try {
            return action.call();
        } catch (SecurityException e) {
            // The identity is restored in finally, even if the retry throws; a second
            // SecurityException propagates to the caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return action.call();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
