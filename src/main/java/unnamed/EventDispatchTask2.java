/*
 * Wraps a measurement service and one event as a Runnable so the hand-off can be queued. run()
 * passes the stored event to zzT on the object that service.a.zzq() returns.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask2 implements Runnable {
    public final MeasurementEvent event;
    public final AppMeasurementDynamiteService service;

    public EventDispatchTask2(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementEvent event) {
        this.service = appMeasurementDynamiteService;
        this.event = event;
    }

    @Override
    public final void run() {
        this.service.a.zzq().zzT(this.event);
    }
}
