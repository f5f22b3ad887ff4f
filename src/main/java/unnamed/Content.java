/*
 * Named item whose contents are set from two item lists.
 */
package unnamed;

import java.util.List;

public interface Content {
    String getName();

    void setContents(List<Content> space, List<Content> hands);
}
