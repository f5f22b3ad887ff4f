/*
 * Subclasses Api.AbstractClientBuilder; its buildClient override passes the API options to
 * CastHelper.check and then reads ClientConfig.code.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        CastHelper.check(apiOptions);
        int code = ClientConfig.code;
        throw null;
    }
}
