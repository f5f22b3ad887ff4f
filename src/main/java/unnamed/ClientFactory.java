/*
 * Static factory that builds an ApiClientImpl for a context; the one-argument form uses
 * ClientOptions.DEFAULT as its options.
 */
package unnamed;

import android.content.Context;

public abstract class ClientFactory {

    public static ApiClient getClient(Context context) {
        return getClient(context, ClientOptions.DEFAULT);
    }

    public static ApiClient getClient(Context context, ClientOptions baseClientConfiguration) {
        return new ApiClientImpl(context, baseClientConfiguration);
    }
}
