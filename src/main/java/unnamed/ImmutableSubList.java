/*
 * Presents a window of another immutable list, length elements starting at offset, without
 * copying. Reads and sublists shift indices by offset into the delegate, and the reported array
 * bounds are positions in the delegate's shared backing array.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int length;
    public final transient int offset;

    @Override
    public final Object get(int index) {
        IndexPreconditions.checkElementIndex(index, this.length, "index");
        // Example: with offset 3 and length 4, get(2) reads delegate index 5.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList list = this.delegate;
        int start = this.offset;
        // Indices are checked against this window, then shifted: with offset 3, subList(1, 3)
        // becomes delegate.subList(4, 6).
        return list.subList(fromIndex + start, toIndex + start);
    }

    public ImmutableSubList(ImmutableList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int arrayEnd() {
        return this.delegate.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }
}
