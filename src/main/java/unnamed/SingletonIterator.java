/*
 * Yields exactly one value, which may be null. The first next returns it, and any later call
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {

    public final Object value;
    /**
     * Starts false and is set by next. It is never reset, so the iterator cannot be rewound.
     */
    public boolean consumed;

    public SingletonIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
