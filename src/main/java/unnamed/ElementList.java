/*
 * ArrayList of pr1 elements that prints itself as each element's outerHtml joined by newlines, and
 * deep-copies by cloning every element into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ElementList extends ArrayList {
    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList() {
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    public String outerHtml() {
        StringBuilder accum = sk6.borrowBuilder();
        Iterator it = iterator();
        while (it.hasNext()) {
            cr4 next = (pr1) it.next();
            // A newline is added only once text has been written, so two elements give "a\nb" with
            // no leading or trailing newline.
            if (accum.length() != 0) {
                accum.append("\n");
            }
            accum.append(next.outerHtml());
        }
        return sk6.releaseBuilder(accum);
    }

    @Override
    public ElementList clone() {
        ElementList clone = new ElementList(size());
        Iterator it = iterator();
        while (it.hasNext()) {
            clone.add(((pr1) it.next()).clone());
        }
        return clone;
    }
}
