/*
 * Runs one remote call through an ApiClient2 and records wall-clock and elapsed start times when
 * the task is built. run checks availability first and then calls the subclass's executeTask. An
 * unavailable client, or any exception thrown by executeTask, ends in onFailure. Exceptions are
 * also passed to reportError along with reportFailure.
 */
package unnamed;

import android.os.RemoteException;

public abstract class ApiCallTask implements Runnable {
    public final ApiClient2 service;
    public final long startTimeMillis;
    public final long startElapsedMillis;
    public final boolean reportFailure;

    public ApiCallTask(ApiClient2 serviceInternal, boolean reportFailure) {
        this.service = serviceInternal;
        this.startTimeMillis = service.clock.currentTimeMillis();
        this.startElapsedMillis = service.clock.elapsedRealtime();
        this.reportFailure = reportFailure;
    }

    public abstract void executeTask() throws RemoteException;

    @Override
    public final void run() {
        // Skip the call when the client cannot be used
        if (ApiClient2.isUnavailable(service)) {
            onFailure();
            return;
        }
        try {
            executeTask();
        } catch (Exception e) {
            ApiClient2.reportError(service, e, false, this.reportFailure);
            onFailure();
        }
    }

    public void onFailure() {
        // Default implementation does nothing
    }
}
