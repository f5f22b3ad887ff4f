/*
 * Client for the Play services AppSet API that returns the app set id info as a Task. The API is
 * registered under the name AppSet.API with a static key and builder. Each read first checks Play
 * services availability using the stored context and checker.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClient extends hp2 implements ti {
    public static final de.g CLIENT_KEY = new de.g();
    public static final de.a CLIENT_BUILDER = new z09();
    public static final de API = new de("AppSet.API", CLIENT_BUILDER, CLIENT_KEY);
    public final Context context;
    public final lp2 availability;

    public AppSetIdClient(Context context, lp2 availability) {
        super(context, API, de.d.a0, hp2.a.c);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Requires Google Play services 212800000 or newer
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            // A result of 0 means the services are available. The read then runs wz8 with feature
            // hi8.a and method key 27601, without auto-resolving missing features.
            return doRead(lq6.builder().setFeatures(hi8.a).run(new wz8(this)).setAutoResolveMissingFeatures(false)
                    .setMethodKey(27601).build());
        }
        // Otherwise the Task fails at once with status code 17 wrapped in fe, and no read is
        // attempted.
        return vq6.forException(new fe(new Status(17)));
    }
}
