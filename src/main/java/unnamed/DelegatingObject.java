/*
 * Base for wrappers whose toString prints the delegate's string form.
 */
package unnamed;

public abstract class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
