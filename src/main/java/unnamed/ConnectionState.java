/*
 * Connection lifecycle states, from no connection through reconnecting to ready.
 */
package unnamed;

public enum ConnectionState {
    NO_CONNECT, WAITING_CONNECT, RECONNECTING, CANNOT_ESTABLISH_CONNECTION, ERROR, WAITING_RECONNECT, READY;
}
