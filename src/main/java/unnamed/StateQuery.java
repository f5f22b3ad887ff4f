/*
 * Declares two boolean checks: connected and authorized.
 */
package unnamed;

public interface StateQuery {
    boolean isConnected();

    boolean isAuthorized();
}
