/*
 * Keeps a process-wide free list of Segment objects for reuse, guarded by a lock on the class.
 * recycle resets an unshared segment's pos and limit and pushes it onto the list head, counting
 * 8192 per segment against a cap of 65536. At most eight segments are kept. obtain pops the head,
 * or creates a new Segment when the list is empty.
 */
package unnamed;

public abstract class ObjectPool2 {

    static final long PICTURE_MAX_SIZE = 65536;

    static final long PICTURE_RECORDING_SIZE = 8192;

    public static long sPoolSize = 0;

    public static Segment sPool = null;

    public static void recycle(Segment picture) {
        // Only a segment that is unlinked from any list may enter the pool.
        if (picture.next != null || picture.prev != null) {
            throw new IllegalArgumentException();
        }
        if (picture.shared) {
            return;
        }

        synchronized (ObjectPool2.class) {
            if (sPoolSize + PICTURE_RECORDING_SIZE > PICTURE_MAX_SIZE) {
                return;
            }

            sPoolSize += PICTURE_RECORDING_SIZE;
            picture.next = sPool;
            picture.limit = 0;
            picture.pos = 0;
            sPool = picture;
        }
    }

    public static Segment obtain() {
        synchronized (ObjectPool2.class) {
            Segment picture = sPool;
            if (picture != null) {
                sPool = picture.next;
                picture.next = null;
                sPoolSize -= PICTURE_RECORDING_SIZE;
                return picture;
            }
        }
        return new Segment();
    }
}
