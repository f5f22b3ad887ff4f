/*
 * Collection helpers and FilteredCollection, a live view of a backing collection. The view stores
 * no elements of its own. Each query and iterator walks the backing collection and applies
 * predicate, and each change writes through to it, so size and isEmpty take a full pass and
 * changes to the backing collection show up at once.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtils {

    /**
     * An empty other gives true, and the check stops at the first element self lacks.
     */
    public static boolean containsAllElements(Collection<?> self, Collection<?> other) {
        for (Object o : other) {
            if (!self.contains(o)) {
                return false;
            }
        }
        return true;
    }

    public static StringBuilder newBuilderWithCapacity(int n) {
        CollectionChecks.checkNonnegative(n, "size");
        // Reserves 8 characters per element, capped at 2^30. The long multiply avoids int
        // overflow: n = 300,000,000 gives 2.4 billion, which is capped.
        return new StringBuilder((int) Math.min((long) n * 8, 1073741824L));
    }

    public static boolean safeContains(Collection<?> collection, Object object) {
        Preconditions22.checkNotNull(collection);
        try {
            // A collection that throws on a lookup of the wrong type or on null is treated as not
            // containing the object.
            return collection.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    public abstract static class FilteredCollection<E> extends AbstractCollection<E> {
        public final Collection<E> unfiltered;
        public final ElementFilter predicate;

        public FilteredCollection(Collection<E> unfiltered, ElementFilter predicate) {
            this.unfiltered = unfiltered;
            this.predicate = predicate;
        }

        @Override
        public boolean add(E element) {
            Preconditions22.checkArgument(predicate.apply(element));
            return unfiltered.add(element);
        }

        @Override
        public boolean addAll(Collection<? extends E> collection) {
            // Every element is checked before any is added, so one rejected element leaves the
            // backing collection unchanged.
            for(E obj : collection) {
                Preconditions22.checkArgument(predicate.apply(obj));
            }
            return unfiltered.addAll(collection);
        }

        @Override
        public void clear() {
            // Only elements that pass predicate are removed; all others stay in the backing
            // collection.
            IterableHelpers.removeIf(unfiltered, predicate);
        }

        @Override
        public boolean contains(Object o) {
            // predicate is applied only to objects the backing collection reports as present.
            return CollectionUtils.safeContains(unfiltered, o) && predicate.apply(o);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return CollectionUtils.containsAllElements(this, collection);
        }

        @Override
        public boolean isEmpty() {
            return ! IterableHelpers.any(unfiltered, predicate);
        }

        @Override
        public Iterator<E> iterator() {
            return IteratorHelpers.filter(unfiltered.iterator(), predicate);
        }

        @Override
        public boolean remove(Object o) {
            // The contains check keeps elements outside the view from being removed through it.
            return contains(o) && unfiltered.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            boolean modified = false;
            Iterator<E> it = unfiltered.iterator();
            while (it.hasNext()) {
                E element = it.next();
                // predicate is tested first, so elements outside the view are never removed here
                // or in retainAll, even when retainAll's argument lacks them.
                if (predicate.apply(element) && collection.contains(element)) {
                    it.remove();
                    modified = true;
                }

            }
            return modified;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            boolean modified = false;
            Iterator<E> it = unfiltered.iterator();
            while (it.hasNext()) {
                E element = it.next();
                if (predicate.apply(element) && !collection.contains(element)) {
                    it.remove();
                    modified = true;
                }

            }
            return modified;
        }

        @Override
        public int size() {
            int n = 0;
            for(E obj : unfiltered) {
                if(predicate.apply(obj)) {
                    n++;
                }
            }
            return n;
        }

        @Override
        public Object[] toArray() {
            // Copies through the filtered iterator, so the array is a snapshot and later changes
            // do not reach it.
            return ListHelpers.newArrayList(iterator()).toArray();
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return ListHelpers.newArrayList(iterator()).toArray(array);
        }
    }
}
