/*
 * Computes a value once on demand from an initializer. A read first checks the volatile field
 * against the uninitialized sentinel. On a miss it runs the initializer and publishes the result
 * with a compare-and-set, so concurrent callers may each run the initializer, but only one result
 * is ever stored and returned.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public static final Companion Companion = new Companion(null);
    // the field "c" is looked up by name
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class,
            "c");
    public volatile Function0 initializer;
    public volatile Object c;
    public final Object finalValue;

    public SafeLazy(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "initializer");
        initializer = function;
        // finalValue keeps the sentinel and is never changed.
        finalValue = c = UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object current = this.c;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Function0 function = initializer;
        // A null initializer means another thread already won the compare-and-set, so c already
        // holds the value.
        if (function != null) {
            Object newValue = function.invoke();
            if (valueUpdater.compareAndSet(this, uninitialized, newValue)) {
                initializer = null;
                return newValue;
            }
        }
        // Reached after a lost race, so this returns the value the winning thread stored.
        return this.c;
    }

    @Override
    public boolean isInitialized() {
        return c != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        if (isInitialized()) {
            // Formats the value only when it is already set and never triggers the computation.
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
