/*
 * IllegalStateException whose message is the string passed as jsonPath.
 */
package unnamed;

public final class InvalidBindingStateException extends IllegalStateException {
    public InvalidBindingStateException(String jsonPath) {
        super(jsonPath);
    }
}
