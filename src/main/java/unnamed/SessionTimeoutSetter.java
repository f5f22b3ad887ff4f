/*
 * Task bound to a ti8 client. When zza runs, it sets the stored session timeout duration on the
 * object obtained through ti8.g, after passing that object through he5.checkNotNull.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionTimeoutSetter extends mh8 {
    public final ti8 client;
    public final long timeoutDuration;

    public SessionTimeoutSetter(ti8 client2, long timeoutDuration) {
        super(client2, true);
        this.client = client2;
        this.timeoutDuration = timeoutDuration;
    }

    @Override
    public final void zza() throws RemoteException {
        he5.checkNotNull(ti8.g(this.client)).setSessionTimeoutDuration(this.timeoutDuration);
    }
}
