/*
 * Runnable that, for its connection's client, first makes sure the host is initialized and then
 * starts the measurement service by explicit class name within the host's context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class StartMeasurementServiceRunnable implements Runnable {
    public final MeasurementServiceConnection owner;

    public StartMeasurementServiceRunnable(MeasurementServiceConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.owner.client;
        Context context = client.host.getContext();
        this.owner.client.host.ensureInitialized();
        // ComponentName takes the package from the given context, so this targets that service
        // class inside the host's own package.
        MeasurementServiceClient.startService(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
