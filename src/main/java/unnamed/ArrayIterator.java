/*
 * Iterates an array from first to last element as a read-only iterator, keeping the next position
 * in the public index field, which next() advances.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator, MappedMarker {
    public int index;
    public final Object[] array;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index++ already ran before the access failed, so undo it; index then stays at
            // array.length and hasNext() keeps returning false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
