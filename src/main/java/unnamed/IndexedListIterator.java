/*
 * Read-only, two-way list iterator whose subclasses supply only elementAt. The cursor sits between
 * elements. next returns the element at the cursor and then advances, and previous steps back
 * first and then returns the element there.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int cursor;

    public abstract Object elementAt(int index);

    public IndexedListIterator(int size, int position) {
        // The position check runs before any field is set. A position equal to size starts at the
        // end: with size 3 and position 3, hasNext is false and previous returns elementAt(2).
        ListPreconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.cursor = position;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // The post-increment reads the current index before moving. With cursor 0, this
            // returns element 0 and leaves cursor at 1.
            return this.elementAt(this.cursor++);
        }
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.elementAt(--this.cursor);
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at 0, matching hasPrevious being false.
        return this.cursor - 1;
    }
}
