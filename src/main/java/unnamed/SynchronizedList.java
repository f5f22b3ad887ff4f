/*
 * Wraps a List so that each element operation takes the monitor from the inherited getSyncTarget
 * method before it touches the backing list. Only single calls are guarded: a sequence such as
 * indexOf followed by set can interleave with other threads unless the caller holds the same lock
 * around it. Iterators and sub-lists come back wrapped, with this list passed to the wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * List wrapper whose operations run while holding the shared sync target.
 */
public final class SynchronizedList extends SynchronizedCollection implements List, StatelySynchronized {
   public final List delegate;

   public SynchronizedList(Object lock, List<Object> delegate) {
      // The superclass receives the lock and supplies the sync target; the delegate is kept here
      // as well for the operations only a List has.
      super(lock, (Collection)delegate);
      this.delegate = delegate;
   }

   public void add(int index, Object element) {
      Object var3 = this.getSyncTarget$stately_concurrent_collections();
      // An out-of-range index makes the delegate throw IndexOutOfBoundsException, and leaving the
      // synchronized block by an exception still releases the monitor.
      synchronized(var3) {
         this.delegate.add(index, element);
      }
   }

   public boolean addAll(int index, Collection elements) {
      Object var3 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var3) {
         return this.delegate.addAll(index, (Collection<Object>)elements);
      }
   }

   public Object get(int index) {
      Object var2 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var2) {
         return this.delegate.get(index);
      }
   }

   public int indexOf(Object element) {
      Object var2 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var2) {
         return this.delegate.indexOf(element);
      }
   }

   public int lastIndexOf(Object element) {
      Object var2 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var2) {
         return this.delegate.lastIndexOf(element);
      }
   }

   public ListIterator listIterator() {
      Object var1 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var1) {
         return (ListIterator)(new SynchronizedListIterator(this, this.delegate.listIterator()));
      }
   }

   public Object removeAt(int index) {
      Object var2 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var2) {
         return this.delegate.remove(index);
      }
   }

   public Object set(int index, Object element) {
      Object var3 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var3) {
         return this.delegate.set(index, element);
      }
   }

   public List subList(int fromIndex, int toIndex) {
      Object var3 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var3) {
         // The sub-list is a view backed by the delegate, so changes made through it show in this
         // list. It is built with this list as its lock argument.
         return (List)(new SynchronizedList((Object)this, this.delegate.subList(fromIndex, toIndex)));
      }
   }

   public SynchronizedList() {
      // Starts empty over a new ArrayList, with a null lock argument.
      this((Object)null, (List)(new ArrayList()));
   }

   public ListIterator listIterator(int index) {
      Object var2 = this.getSyncTarget$stately_concurrent_collections();
      synchronized(var2) {
         return (ListIterator)(new SynchronizedListIterator(this, this.delegate.listIterator(index)));
      }
   }

   /**
    * Sends remove by index through removeAt, so both names run the same locked code.
    */
   public final Object remove(int index) {
      return this.removeAt(index);
   }
}
