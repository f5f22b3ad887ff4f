/*
 * Runs against the client's remote service and, when executed, reports that one activity stopped,
 * passing the wrapped activity and the start time kept by the base task.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStopCallback extends ApiCallTask {
    public final ActivityCallbackHolder parentCallbacks;
    public final Activity activity;

    @Override
    public final void executeTask() throws RemoteException {
        // The service is looked up through the parent holder's apiClient; a RemoteException from
        // the call escapes executeTask.
        Preconditions2.checkNotNull(ApiClient2.getService(this.parentCallbacks.apiClient)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.startElapsedMillis);
    }

    public ActivityStopCallback(ActivityCallbackHolder activityCallbackHolder, Activity activity) {
        super(activityCallbackHolder.apiClient, true);
        this.parentCallbacks = activityCallbackHolder;
        this.activity = activity;
    }
}
