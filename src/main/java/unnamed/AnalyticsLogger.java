/*
 * Forwards analytics calls to the wrapped ApiClient2 backend: events, measurement-event listeners
 * and user properties pass straight through, and setUserProperty always adds true as the fourth
 * argument.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsLogger {
  public final ApiClient2 backend;

  public interface Listener extends MeasurementEventCallback {}

  public AnalyticsLogger(ApiClient2 backend) {
    this.backend = backend;
  }


  public void logEvent(String name, String origin, Bundle bundle) {
    backend.logEvent(name, origin, bundle);
  }


  public void registerOnMeasurementEventListener(Listener listener) {
    backend.registerOnMeasurementEventListener(listener);
  }


  public void setUserProperty(String name, String origin, Object value) {
    backend.setUserProperty(name, origin, value, true);
  }
}
