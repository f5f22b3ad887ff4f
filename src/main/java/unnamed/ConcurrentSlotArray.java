/*
 * Object slots addressed by index and backed by an AtomicReferenceArray that grows on demand.
 * Reading past the end returns null instead of throwing. Writing past the end copies the existing
 * slots into a larger array and then publishes that array through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {
  private volatile AtomicReferenceArray<Object> array;

  public ConcurrentSlotArray(int capacity) {
    this.array = new AtomicReferenceArray<>(capacity);
  }

  public final Object get(int i) {
    AtomicReferenceArray current = this.array;
    if (i < current.length()) {
      return current.get(i);
    }
    return null;
  }

  public final void setSynchronized(int i, Object obj) {
    AtomicReferenceArray current = array;
    int j = current.length();
    if (i < j) {
      current.set(i, obj);
    }
    else {
      // The new length is the larger of i + 1 and twice the old length: with length 4, i = 5 gives
      // 8 and i = 9 gives 10.
      AtomicReferenceArray expanded = new AtomicReferenceArray(RangesKt.coerceAtLeast(i + 1, j * 2));
      int k = 0;
      do
      {
        if (k >= j) {
          break;
        }
        expanded.set(k, current.get(k));
        k++;
      } while (k <= j - 1);
      expanded.set(i, obj);
      array = expanded;
    }
  }

  public final int currentLength() {
    return array.length();
  }
}
