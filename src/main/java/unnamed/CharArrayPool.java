/*
 * Bounded pool of char buffers guarded by the instance lock, where currentSize counts the chars
 * currently held in pool.
 */
package unnamed;

public abstract class CharArrayPool {
    public int currentSize;
    public final ArrayDeque pool = new ArrayDeque();

    public final void releaseImpl(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            // An array that would bring the total to the cap or past it is dropped instead of
            // pooled.
            if (currentSize + array.length < ArrayPools.MAX_CHARS_IN_POOL) {
                currentSize += array.length;
                pool.addLast(array);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final char[] take(int size) {
        char[] cArr;
        synchronized (this) {
            cArr = (char[]) pool.removeLastOrNull();
            if (cArr != null) {
                currentSize -= cArr.length;
            } else {
                cArr = null;
            }
        }
        // A pooled array is returned whatever its length; size only sets the length of a newly
        // allocated array.
        return cArr == null ? new char[size] : cArr;
    }
}
