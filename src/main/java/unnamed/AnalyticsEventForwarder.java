/*
 * Passes analytics events on to a subscription's listener, but only for event names that the
 * subscription lists. Each accepted event becomes a new Bundle holding a single string, the
 * resolved name, which is sent with code 2.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsLogger.Listener {

    static final String ANALYTICS_EVENT_BUNDLE_KEY = "events";
    public final EventSubscription backend;

    public AnalyticsEventForwarder(EventSubscription backend) {
        this.backend = backend;
    }

    @Override
    public final void onEvent(String origin, String event, Bundle eventParams, long eventTimestamp) {
        // Origin, parameters and timestamp are never forwarded; the event name is the only thing
        // that counts.
        if (!backend.eventNames.contains(event)) {
            return;
        }
        Bundle params = new Bundle();
        // Loads the event name table before the lookup.
        EventNameTable nameTable = EventNameTables.table;
        String eventName = EventNameResolver.resolve(event);
        if (eventName == null) {
            eventName = event;
        }
        params.putString(ANALYTICS_EVENT_BUNDLE_KEY, eventName);
        EventSubscription.listenerOf(backend).onMessageTriggered(2, params);
    }
}
