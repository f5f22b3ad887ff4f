/*
 * Immutable pair of a string id and an int scope, each exposed by a getter.
 */
package unnamed;

public class ScopedKey {
    public final String id;
    public final int scope;

    public ScopedKey(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
