/*
 * Adds to NetworkStateNotifier a nested listener that is told of connectivity changes as a
 * boolean.
 */
package unnamed;

public interface ConnectivityObserver extends NetworkStateNotifier {

    public interface Listener {
        void onConnectivityChanged(boolean isConnected);
    }
}
