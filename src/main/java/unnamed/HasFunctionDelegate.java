/*
 * Exposes a single accessor that returns the Annotated function delegate.
 */
package unnamed;

public interface HasFunctionDelegate {
    Annotated getFunctionDelegate();
}
