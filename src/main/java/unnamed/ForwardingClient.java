/*
 * Adapts an ApiClient2 to the MeasurementService interface by passing each call, with its
 * arguments unchanged, straight to the wrapped delegate and returning whatever it returns. The
 * class holds no state besides that one reference, so any threading, validation or null handling
 * comes from the delegate alone.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingClient implements MeasurementService {

    /**
     * Set once in the constructor and never checked for null, so a null client only fails, with a
     * NullPointerException, on the first forwarded call.
     */
    public final ApiClient2 delegate;

    public ForwardingClient(ApiClient2 apiClient2) {
        this.delegate = apiClient2;
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final void clearConditionalUserProperty(String str) {
        this.delegate.clearConditionalUserProperty(str);
    }

    @Override
    public final long getCurrentTime() {
        return this.delegate.getCurrentTime();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final void setConsent(Bundle bundle) {
        this.delegate.setConsent(bundle);
    }
}
