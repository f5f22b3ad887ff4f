/*
 * A Runnable that asks the connected measurement service to reset its data with the held request.
 * When no service is connected, or when the remote call throws, it logs an error instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class ResetDataTask implements Runnable {
    public final MeasurementService owner;
    public final zzq resetRequest;

    @Override
    public final void run() {
        MeasurementService owner = this.owner;
        MeasurementInterface service = MeasurementService.getService(owner);
        // With no service there is nothing to call. The error is logged, and onServiceCalled is
        // skipped.
        if (service == null) {
            owner.host.getLog().error().log("Failed to reset data on the service: not connected to service");
        } else {
            try {
                Preconditions2.checkNotNull(this.resetRequest);
                // A RemoteException is caught and logged so that the task still reaches
                // onServiceCalled below.
                service.resetData(this.resetRequest);
            } catch (RemoteException e) {
                this.owner.host.getLog().error().logWithCause("Failed to reset data on the service: remote exception", e);
            }

            // Runs after the call whether or not it failed remotely.
            MeasurementService.onServiceCalled(this.owner);
        }
    }

    /**
     * Both values are stored unchecked. The request is checked only in run, and only when a
     * service is connected.
     */
    public ResetDataTask(MeasurementService owner, zzq resetRequest) {
        this.owner = owner;
        this.resetRequest = resetRequest;
    }
}
