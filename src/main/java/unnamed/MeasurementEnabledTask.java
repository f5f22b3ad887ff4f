/*
 * Runnable that sends measurementEnabled with the given zzq to the bound measurement service and
 * then records it through notifyEnabledSent; when no service is available or the remote call
 * throws RemoteException, it logs an error instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class MeasurementEnabledTask
implements Runnable {
    public final zzq info;
    public final MeasurementService2 service;

    @Override
    public void run() {
        aj8 measurementService = MeasurementService2.getMeasurementService(this.service);
        if (measurementService == null) {
            this.service.measurement.zzaA().zzd().zza("Failed to send measurementEnabled to service");
            return;
        }
        try {
            Preconditions2.checkNotNull(this.info);
            measurementService.zzs(this.info);
            // Reached only when zzs returned without throwing.
            MeasurementService2.notifyEnabledSent(this.service);
            return;
        }
        catch (RemoteException remoteException) {
            this.service.measurement.zzaA().zzd().zzb("Failed to send measurementEnabled to the service", remoteException);
            return;
        }
    }

    public MeasurementEnabledTask(MeasurementService2 measurementService2, zzq info) {
        this.service = measurementService2;
        this.info = info;
    }
}
