/*
 * Immutable set keeping its elements in an array plus an open-addressed lookup table. contains
 * probes the table. Iteration, copyInto and asImmutableList read the elements array. The hash code
 * is supplied at construction rather than computed.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableObjectSet extends ImmutableCollection {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * Shares one zero-length array for elements and table, so contains returns false before probing.
   */
  public static final ImmutableObjectSet EMPTY =
      new ImmutableObjectSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

  @Override
  public final boolean contains(Object target) {
    Object[] table = this.table;
    // null is never a member. The empty-table check also stops indexing into a zero-length array.
    if (target == null || table.length == 0) {
      return false;
    }
    // Linear probing: start at the spread hash, step by one and wrap with mask. For example, with
    // mask 7 and spread 13 it visits 5, 6, 7, 0 and so on. The loop ends only on a null slot or a
    // match, so the table must hold at least one null.
    for (int i = Hashing.spread(target.hashCode()); ; i++) {
      i &= mask;
      Object candidate = table[i];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override
  public final Iterator iterator() {
    // Iterates in elements order through the list view, starting at index 0.
    return asList().listIterator(0);
  }

  public ImmutableObjectSet(
      Object[] elements, int hashCode, Object[] table, int mask, int size) {
    this.elements = elements;
    this.hashValue = hashCode;
    this.table = table;
    this.mask = mask;
    this.size = size;
  }

  @Override
  public final int copyInto(Object[] dest, int offset) {
    // This copies to dest starting at offset.
    System.arraycopy(elements, 0, dest, offset, size);
    // Returns the index just past the copied run; for example, offset 2 with size 3 gives 5.
    return offset + size;
  }

  @Override
  public final int elementCount() {
    return size;
  }

  @Override
  public final int offset() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int hashCode() {
    return hashValue;
  }

  @Override
  public final ImmutableList asImmutableList() {
    return ImmutableList.asImmutable(elements, size);
  }

  @Override
  public final boolean isHashCodeFast() {
    return true;
  }

  @Override
  public final int size() {
    return size;
  }

  /**
   * Iteration order. Only the first size entries are copied or exposed.
   */
  public final transient Object[] elements;

  /** The precomputed hashCode(). */
  public final transient int hashValue;

  /** An open-addressed hash table of elements. */
  public final transient Object[] table;

  /**
   * Applied to every probe index, so it must be less than table.length.
   */
  public final transient int mask;
  public final transient int size;
}
