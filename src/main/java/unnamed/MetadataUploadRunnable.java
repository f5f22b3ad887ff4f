/*
 * Runs a metadata upload on a dispatcher's service: it starts the service, calls zzg on zzaB's
 * result, resets the service, checks that the metadata's f field is not empty, then uploads the
 * metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class MetadataUploadRunnable implements Runnable
{
    public final zzq metadata;
    public final MeasurementDispatcher owner;
    
    public MetadataUploadRunnable(final MeasurementDispatcher owner, final zzq metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }
    
    @Override
    public final void run() {
        MeasurementDispatcher.getService(this.owner).start();
        final MeasurementService service = MeasurementDispatcher.getService(this.owner);
        final zzq metadata = this.metadata;
        service.zzaB().zzg();
        service.reset();
        PreconditionChecks.checkNotEmpty(metadata.f);
        service.uploadMetadata(metadata);
    }
}
