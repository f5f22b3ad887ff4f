/*
 * Interface to an analytics measurement backend. It reads app, instance and screen identity, reads
 * and sets user properties and conditional user properties, logs named events with Bundle
 * parameters, and sets the user id and consent.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    int getMaxUserProperties(String appId);

    long getCurrentTime();

    String getAppId();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String prefix);

    Map getUserProperties(String origin, String name, boolean includeInternalProperties);

    void clearConditionalUserProperty(String name);

    void logEvent(String origin, String name, Bundle params);

    void setUserId(String id);

    void setConditionalUserProperty(String origin, String name, Bundle value);

    void setConsent(Bundle bundle);
}
