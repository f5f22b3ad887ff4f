/*
 * Declares one callback that consumes Content items through a list iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ContentAbsorber {
	void absorbContent(ListIterator<Content> iterator);
}
