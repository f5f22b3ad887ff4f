/*
 * Interface exposing a Context and the Storage, Logger3, TaskRunner and TaskScheduler instances it
 * provides.
 */
package unnamed;

import android.content.Context;

public interface ServiceProvider {
    Context getContext();
    Storage getStorage();
    Logger3 getAnalytics();
    TaskRunner getTaskRunner();
    TaskScheduler getRemoteConfig();
}
