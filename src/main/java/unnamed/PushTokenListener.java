/*
 * Receives new push tokens and sends token events, each tagged with a push type.
 */
package unnamed;

public interface PushTokenListener extends CleverTapDependencies {
    void onNewToken(String token, PushTypes.Type buildConfiguration);

    void pushDeviceTokenEvent(String token, boolean pushEvent, PushTypes.Type buildConfiguration);
}
