/*
 * An IllegalStateException subtype that carries only a message, with no cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
