/*
 * Enumerates connection failure outcomes, each with a fixed integer code from NONE at 0 to
 * RETRY_ERROR at 5, in declaration order.
 */
package unnamed;

public enum ConnectionErrorType {
    NONE(0),
    HOST_INVALID(1),
    ERROR(2),
    CONNECT_ERROR(3),
    CONNECT_TIMEOUT(4),
    RETRY_ERROR(5);

    ConnectionErrorType(int code) {
        this.code = code;
    }

    public final int code;

    public static final ConnectionErrorType[] allValues() {
        return new ConnectionErrorType[]{NONE, HOST_INVALID, ERROR, CONNECT_ERROR, CONNECT_TIMEOUT, RETRY_ERROR};
    }
}
