/*
 * Single-method interface exposing a Protocol.
 */
package unnamed;

public interface ProtocolHolder {
    Protocol protocol();
}
