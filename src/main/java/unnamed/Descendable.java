/*
 * Gives access to a set of GlideRequestManager descendants of the implementing object.
 */
package unnamed;

import java.util.Set;

public interface Descendable {
    Set<GlideRequestManager> getDescendants();
}
