/*
 * Asks the client's remote service for the GMP app ID and passes the callback through, so the
 * answer reaches the callback directly; when the call fails, the same callback gets null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class AppIdTask extends ApiCallTask {
    public final ApiClient2 client;
    public final AppIdCallback callback;

    public AppIdTask(ApiClient2 client, AppIdCallback callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(ApiClient2.getService(this.client)).getGmpAppId(this.callback);
    }

    @Override
    public final void onFailure() {
        // Null is the only signal the callback gets that no app ID could be obtained.
        this.callback.onAppId(null);
    }
}
