/*
 * Reports the end of an ad unit's exposure. When the ApiCallTask runs, it gets the owner client's
 * service, requires it to be non-null, and passes the stored ad unit id with the task's timestamp.
 */
package unnamed;

import android.os.RemoteException;

public final class AdUnitExposure extends ApiCallTask {
    public final String adUnitId;

    public final ApiClient2 owner;

    public AdUnitExposure(ApiClient2 apiClient, String adUnitId) {
        super(apiClient, true);
        this.owner = apiClient;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(ApiClient2.getService(this.owner)).endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
