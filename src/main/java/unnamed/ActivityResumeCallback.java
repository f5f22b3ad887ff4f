/*
 * Reports an activity resume to the owning handler's client service: onResume fetches that
 * service, rejects a null one through Preconditions, and passes the wrapped activity with the
 * timestamp held by the base task.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeCallback extends ApiCallTask {
    public final ActivityLifecycleHandler owner;

    @Override
    public final void onResume() throws RemoteException {
        Preconditions.checkNotNull(ApiClient2.getService(owner.client)).onActivityResumed(ObjectWrapper.wrap(activity), timestamp);
    }

    public ActivityResumeCallback(ActivityLifecycleHandler handler, Activity activity) {
        super(handler.client, true);
        this.owner = handler;
        this.activity = activity;
    }

    public final Activity activity;
}
