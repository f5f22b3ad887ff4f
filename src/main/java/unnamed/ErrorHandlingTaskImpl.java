/*
 * Asks the remote service for the current screen name and passes the callback along. If the client
 * is unavailable or the call throws, the callback gets null, and the exception is reported because
 * reportFailure is true.
 */
package unnamed;

import android.os.RemoteException;

public final class ErrorHandlingTaskImpl extends ApiCallTask
{
    public final ApiClient2 service2;
    public final AppIdCallback callback;
    
    public ErrorHandlingTaskImpl(final ApiClient2 service, final AppIdCallback callback) {
        super(service, true);
        this.service2 = service;
        this.callback = callback;
    }
    
    @Override
    public final void executeTask() throws RemoteException {
        Preconditions2.checkNotNull(ApiClient2.getService(this.service2)).getCurrentScreenName(this.callback);
    }
    
    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
