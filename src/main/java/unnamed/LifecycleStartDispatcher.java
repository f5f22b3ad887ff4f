/*
 * Starts each listener as soon as it is added; removal does nothing, so listeners are never
 * stopped here.
 */
package unnamed;

public class LifecycleStartDispatcher implements ListenerLifecycle {

    public LifecycleStartDispatcher() {
    }

    @Override
    public void addListener(NetworkStateNotifier listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(NetworkStateNotifier listener) {
    }
}
