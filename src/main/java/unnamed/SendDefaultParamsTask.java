/*
 * Runnable that sends stored default event parameters, together with the app metadata, to the
 * bound measurement service. When no service is bound or the remote call fails, it logs a message
 * instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class SendDefaultParamsTask implements Runnable {

    public final zzq appMetadata;
    public final Bundle defaultParams;
    public final MeasurementService2 service;

    public SendDefaultParamsTask(MeasurementService2 service, zzq appMetadata, Bundle bundle) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.defaultParams = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final IMeasurementService boundService = MeasurementService2.getService(this.service);
        // Without a bound service the parameters are dropped, not queued; the message is logged
        // through the host and run returns.
        if (boundService == null) {
            this.service.host.zzaA().zzd().zza("Failed to send default event parameters to service");
            return;
        }
        try {
            Preconditions2.checkNotNull(this.appMetadata);
            boundService.zzr(this.defaultParams, this.appMetadata);
        }
        catch (RemoteException e) {
            // A failing remote call is logged with its exception and not rethrown, so run never
            // throws RemoteException to its executor.
            this.service.host.zzaA().zzd().zzb("Failed to send default event parameters to service", e);
        }
    }
}
