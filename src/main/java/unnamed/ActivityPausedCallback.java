/*
 * Runs as a task against an API client and reports an activity pause to the remote service. It
 * fetches the client's service, throws if there is none, and passes it the wrapped activity and
 * the start time the base task recorded.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPausedCallback extends ApiCallTask {
    public ActivityPausedCallback(ActivityCallbackHolder holder, Activity activity) {
        super(holder.client, true);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void executeTask() throws RemoteException {
        Preconditions2.checkNotNull(ApiClient2.getService(this.holder.client)).onActivityPaused(ObjectWrapper.wrap(this.activity), this.startElapsedMillis);
    }
    public final ActivityCallbackHolder holder;
    public final Activity activity;
}
