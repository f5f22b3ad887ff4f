/*
 * CustomApi task that registers the stored MeasurementListener with the service obtained from the
 * ApiClient2 when it is executed.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEventRegistrar extends CustomApi {
    public final MeasurementListener eventListener;
    public final ApiClient2 measurementApi;

    public MeasurementEventRegistrar(ApiClient2 measurementApi, MeasurementListener eventListener) {
        super(measurementApi, true);
        this.measurementApi = measurementApi;
        this.eventListener = eventListener;
    }

    @Override
    public final void execute() throws RemoteException {
        // A RemoteException thrown by the registration call leaves execute unchanged, as its
        // throws clause allows.
        Preconditions2.checkNotNull(ApiClient2.getService(this.measurementApi)).registerOnMeasurementEventListener(this.eventListener);
    }
}
