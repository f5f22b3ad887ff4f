package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that only reads; add and set are final, so subclasses cannot enable them.
 */
public abstract class ReadOnlyListIterator2 extends ReadOnlyIterator implements ListIterator {

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    @Deprecated
    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }


    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    @Deprecated
    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
