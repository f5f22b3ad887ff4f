/*
 * Static collection helpers for predicate-driven removal, bulk adds from iterables or arrays,
 * conversion to a collection, and removal of a list's first or last element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt2 extends MutableCollectionsBase {

    /**
     * Removes each element whose predicate result equals predicateResultToRemove and returns true
     * if at least one was removed. For example, [1,2,3] with isEven and false removes 1 and 3. The
     * iterable's iterator must support remove.
     */
    public static final boolean removeMatching(Iterable $this$removeMatching, Function1 predicate, boolean predicateResultToRemove) {
        boolean removed = false;
        Iterator iterator = $this$removeMatching.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == predicateResultToRemove) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection goes through its bulk addAll. Other iterables are added one by one, and the
        // result is true if any add changed the target, so duplicates rejected by a set do not
        // count.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean result = false;
        for (T t : iterable) {
            if (collection.add(t)) {
                result = true;
            }
        }
        return result;
    }

    public static final <T> boolean addAll(Collection<? super T> collection, T[] tArr) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        // The array is passed through ArrayUtils.asList so that one bulk addAll handles it.
        return collection.addAll((Collection) ArrayUtils.asList(tArr));
    }

    public static final <T> Collection<T> convertToListIfNotCollection(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Returns the same instance when it is already a Collection; otherwise converts it with
        // IterableUtils.toList.
        return (Collection) (iterable instanceof Collection ? iterable : IterableUtils.toList(iterable));
    }

    public static final <T> T removeFirst(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Both removals throw NoSuchElementException on an empty list instead of returning null.
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        throw new NoSuchElementException("List is empty.");
    }

    public static final <T> T removeLast(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (!list.isEmpty()) {
            return list.remove(CollectionsKt__CollectionsKt.getLastIndex(list));
        }
        throw new NoSuchElementException("List is empty.");
    }

    public static final <T> boolean retainAll(Iterable<? extends T> iterable, Function1 function1) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(function1, "predicate");
        // Passing false removes the elements the predicate rejects, so only matches remain.
        return removeMatching(iterable, function1, false);
    }
}
