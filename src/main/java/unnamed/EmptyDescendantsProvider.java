/*
 * Descendable whose getDescendants always returns the shared, immutable empty set, so callers see
 * no descendants.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyDescendantsProvider implements Descendable {
    public EmptyDescendantsProvider() {
    }

    @Override
    public Set<GlideRequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
