/*
 * Tells whether an object is an Android ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;

public abstract class ErrnoUtils {
    public static boolean isErrnoException(Object obj) {
        return obj instanceof ErrnoException;
    }
}
