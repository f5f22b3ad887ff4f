/*
 * Runnable that, when run, flushes the service obtained from its dispatcher and then passes the
 * payload to that service's process method, always in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class LogEventTask2 implements Runnable {
    public final MeasurementDispatcher dispatcher;
    public final zzq payload;

    public LogEventTask2(MeasurementDispatcher measurementDispatcher, zzq zzq) {
        this.dispatcher = measurementDispatcher;
        this.payload = zzq;
    }

    @Override
    public final void run() {
        MeasurementDispatcher.getService(this.dispatcher).flush();
        MeasurementDispatcher.getService(this.dispatcher).process(this.payload);
    }
}
