/*
 * Implements a fixed-size queue over an AtomicReferenceArray, where a null slot means free. offer
 * writes the element and then advances producerIndex. poll reads a non-null slot, advances
 * consumerIndex and clears the slot. All of these writes use lazySet. producerLookAhead is a plain
 * field that only offer reads and writes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedSpscQueue extends AtomicReferenceArray<Object> implements BoundedQueue {
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    /**
     * Field initializers run after the super constructor, so length() is the array's real size;
     * length 16 gives mask 15.
     */
    public final int mask = (length() - 1);
    public long producerLookAhead;
    public final AtomicLong producerIndex;

    public BoundedSpscQueue(int capacity) {
        super(MathUtils.roundToPowerOfTwo(capacity));
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // The step comes from the requested capacity, not the rounded one; capacity 16 gives step
        // 4.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public boolean offer(Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int m = this.mask;
        long pi = this.producerIndex.get();
        int offset = calcIndex(pi, m);
        // Check a slot further ahead so the queue-full test is not repeated on every offer
        if (pi >= this.producerLookAhead) {
            long lookAheadIndex = ((long) this.lookAheadStep) + pi;
            // A free slot lookAheadStep ahead lets later offers skip this test until pi reaches
            // that index; for example, pi 0 with step 4 sets the look-ahead to 4.
            if (elementAt(calcIndex(lookAheadIndex, m)) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else if (elementAt(offset) != null) {
                return false;
            }
        }
        // The element is stored before producerIndex advances.
        setElement(offset, e);
        setProducerIndex(1 + pi);
        return true;
    }

    @Override
    public Object poll() {
        long cIndex = this.consumerIndex.get();
        int offset = maskIndex(cIndex);
        Object value = elementAt(offset);
        if (value == null) {
            return null;
        }
        setConsumerIndex(1 + cIndex);
        setElement(offset, null);
        return value;
    }

    public int maskIndex(long index) {
        return this.mask & ((int) index);
    }

    /**
     * Casting to int keeps the low bits, which is all the mask uses, so indexes beyond the int
     * range still map to the right slot.
     */
    public int calcIndex(long index, int mask) {
        return ((int) index) & mask;
    }

    public Object elementAt(int index) {
        return get(index);
    }

    @Override
    public void clear() {
        while (true) {
            // Stops only when a poll finds nothing and the two indexes are equal.
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    public void setConsumerIndex(long index) {
        this.consumerIndex.lazySet(index);
    }

    public void setElement(int offset, Object value) {
        lazySet(offset, value);
    }

    public void setProducerIndex(long index) {
        this.producerIndex.lazySet(index);
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
