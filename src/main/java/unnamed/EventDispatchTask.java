/*
 * Runnable that, when run, first flushes the service obtained from its dispatcher and then hands
 * the payload to that service one of two ways. When zza on the payload's h field returns null, the
 * payload goes to input; otherwise it goes to dispatchEvent.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;

public final class EventDispatchTask implements Runnable {
    public final MeasurementDispatcher dispatcher;
    public final zzac payload;

    public EventDispatchTask(MeasurementDispatcher measurementDispatcher, zzac zzac) {
        this.dispatcher = measurementDispatcher;
        this.payload = zzac;
    }

    @Override
    public final void run() {
        MeasurementDispatcher.getService(this.dispatcher).flush();
        if (this.payload.h.zza() == null) {
            MeasurementDispatcher.getService(this.dispatcher).input(this.payload);
            return;
        }
        MeasurementDispatcher.getService(this.dispatcher).dispatchEvent(this.payload);
    }
}
