/*
 * Runnable that, when run, forwards the callback, zzau event and name to zzB on the object
 * returned by the service's a.zzt(), so the call happens on whichever thread executes the
 * runnable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;

public final class ServiceTaskRunner
implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback2 callback;
    public final zzau event;
    public final String name;

    @Override
    public void run() {
        this.service.a.zzt().zzB(this.callback, this.event, this.name);
    }

    public ServiceTaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback2 resultCallback2, zzau event, String name) {
        this.service = appMeasurementDynamiteService;
        this.callback = resultCallback2;
        this.event = event;
        this.name = name;
    }
}
