/*
 * API call task that clears a conditional user property by name and origin, passing the extra
 * Bundle along with them.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConditionalPropertyClearer extends ApiCallTask {
   public final String name;
   public final String origin;
   public final Bundle params;
   public final ApiClient2 appMeasurement;

    @Override
    public final void execute() throws RemoteException {
        // Fetches the client's service and fails through checkNotNull if it is null, before any
        // call is made. A RemoteException thrown by the service propagates to the caller.
        Preconditions2.checkNotNull(ApiClient2.serviceOf(this.appMeasurement)).clearConditionalUserProperty(this.name, this.origin, this.params);
    }

    public ConditionalPropertyClearer(ApiClient2 appMeasurement, String name, String origin, Bundle params) {
        super(appMeasurement, true);
        this.appMeasurement = appMeasurement;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }
}
