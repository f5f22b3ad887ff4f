/*
 * Immutable set holding exactly one non-null element. Membership, hash code and string form all
 * come straight from that element, and iteration uses a SingletonIterator over it.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends BaseImmutableSet {
  public final transient Object element;

    public SingletonImmutableSet(Object obj) {
    element = obj;
    // Calling getClass on a null argument throws NullPointerException, so a null element is
    // rejected here.
    obj.getClass();
  }

  @Override
  public final int copyInto(Object[] objectArray, int i) {
    // Writes the element at the given offset and returns the next offset.
    objectArray[i] = element;
    return i + 1;
  }

  @Override
  public final boolean contains(Object obj) {
    return element.equals(obj);
  }

  @Override
  public final int hashCode() {
    return element.hashCode();
  }

  @Override
  public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final String toString() {
    // An element whose toString is "a" gives "[a]".
    return new StringBuilder("[").append(element.toString()).append("]").toString();
  }
}
