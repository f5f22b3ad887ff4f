/*
 * Carries one analytics event to the measurement service. The constructor stores the event fields,
 * and execute forwards them to logEvent on the service obtained from the client.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends ApiCallTask {
   public final MeasurementClient service;
   public final Long timestamp;
   public final String eventName;
   public final String origin;
   public final Bundle params;
   public final boolean checkConsent;
   public final boolean internalEvent;

   @Override
   public final void execute() throws RemoteException {
      Long timestamp = this.timestamp;
      // Without an explicit timestamp the event uses defaultTimestamp from the base task. For
      // example, a null timestamp sends that value, while 1500L sends 1500.
      long eventTime = timestamp == null ? this.defaultTimestamp : timestamp.longValue();
      Preconditions.checkNotNull(MeasurementClient.getService(this.service)).logEvent(this.eventName, this.origin, this.params, this.checkConsent, this.internalEvent, eventTime);
   }

   public LogEventTask(MeasurementClient service, Long timestamp, String eventName, String origin, Bundle params, boolean checkConsent, boolean internalEvent) {
      super(service, true);
      this.service = service;
      this.timestamp = timestamp;
      this.eventName = eventName;
      this.origin = origin;
      this.params = params;
      this.checkConsent = checkConsent;
      this.internalEvent = internalEvent;
   }
}
