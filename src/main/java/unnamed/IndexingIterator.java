/*
 * Wraps an iterator and pairs each element with its position, counting up from 0, as an
 * IndexedValue. hasNext passes straight through, and remove is refused.
 */
package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator, ObservableContract {
    public int index;
    public final Iterator<Object> iterator;

    public IndexingIterator(Iterator<Object> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    @Override
    public final IndexedValue next() {
        int i = this.index;
        this.index = i + 1;
        // The index goes negative only after the int counter wraps past Integer.MAX_VALUE, and
        // then the overflow helper is called before any element is read.
        if (i < 0) {
            CollectionUtilsKt.throwIndexOverflow();
        }
        return new IndexedValue(i, this.iterator.next());
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
