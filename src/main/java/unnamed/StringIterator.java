/*
 * Read-only iterator over a ReadOnlyStringList's backing list: hasNext and next forward to that
 * list's iterator, casting each item to String, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final Iterator delegate;
   public final ReadOnlyStringList owner;

   public StringIterator(ReadOnlyStringList list) {
      this.owner = list;
      this.delegate = ReadOnlyStringList.backingList(list).iterator();
   }

   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   public final Object next() {
      return (String)this.delegate.next();
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
