/*
 * Asks the measurement service for its cached app instance id and passes the result to the
 * callback. When the task yields no result, the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdTask extends ApiCallTask {
   public final MeasurementClient service;
   public final AppIdCallback callback;

   public AppInstanceIdTask(MeasurementClient service, AppIdCallback callback) {
      super(service, true);
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final void execute() throws RemoteException {
      Preconditions.checkNotNull(MeasurementClient.getService(this.service)).getCachedAppInstanceId(this.callback);
   }

   @Override
   public final void notifyNullResult() {
      this.callback.onResult(null);
   }
}
