/*
 * Reports an activity's destruction as a task: execute looks up a service from the owner's context
 * and passes it the wrapped activity and the timestamp this task holds.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyedCallback extends ApiCallTask {
    public final ActivityOwner owner;
    public final Activity activity;

    @Override
    public final void execute() throws RemoteException {
        // The activity is wrapped before the call rather than passed directly.
        Preconditions2.checkNotNull(ApiClient2.getService(owner.context)).onActivityDestroyed(ObjectWrapper.wrap(activity), this.timestamp);
    }

    public ActivityDestroyedCallback(ActivityOwner owner, Activity activity) {
        super(owner.context, true);
        this.owner = owner;
        this.activity = activity;
    }
}
