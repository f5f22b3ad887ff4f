/*
 * An immutable set of exactly one element, stored after Preconditions22.checkNotNull. Size,
 * membership, iteration, list view, array copy and hashing all work from that single field, with
 * no backing collection.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleElementSet(Object element) {
        this.element = Preconditions22.checkNotNull(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // Under the equals contract, a null target gives false.
        return element.equals(target);
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return IteratorHelpers.singletonIterator(element);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ImmutableListBase asList() {
        return ImmutableListBase.of(element);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Writes the element at offset and returns the next free index, e.g. offset 3 returns 4.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        String elementToString = element.toString();
        // The builder is sized for the element text plus the two brackets.
        return new StringBuilder(2 + elementToString.length()).append('[').append(elementToString).append(']').toString();
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

}
