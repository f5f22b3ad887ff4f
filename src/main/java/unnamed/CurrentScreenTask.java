/*
 * API task that asks the connected service for its current screen class, with the answer going to
 * the callback. On failure the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class CurrentScreenTask extends ApiCallTask {
    public final AppIdCallback callback;
    public final ApiClient2 client;

    public CurrentScreenTask(ApiClient2 client, AppIdCallback callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // The callback is handed straight to the service call, so the service reports the result
        // to it.
        Preconditions.checkNotNull(ApiClient2.getService(client)).getCurrentScreenClass(callback);
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }
}
