/*
 * Holds a service and a de8 callback so that run() later obtains service.a.zzt() and hands the
 * callback to that object's zzt method.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteEventRunnable implements Runnable {
  public final de8 callback;
  public final AppMeasurementDynamiteService service;

  public DynamiteEventRunnable(AppMeasurementDynamiteService service, de8 callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.service.a.zzt().zzt(this.callback);
  }
}
