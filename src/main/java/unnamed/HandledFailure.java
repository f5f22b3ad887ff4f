/*
 * Pairs a Throwable with a handled flag kept as a volatile int and changed through an
 * AtomicIntegerFieldUpdater. makeHandled returns true only for the call that moves the flag from 0
 * to 1. getHandled reads the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("UseOfAtomicFieldUpdaterIsDiscouraged")

public class HandledFailure extends Object {
    /**
     * The updater finds the field by its name string, so renaming _handled$volatile breaks class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled$volatile");


    private volatile int _handled$volatile;
    @NotNull
    public final Throwable cause;


    public final boolean getHandled() {
        return getHandledUpdater().get(this) != 0;
    }


    public final boolean makeHandled() {
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    public HandledFailure(@NotNull Throwable cause, boolean handled){
        super();
        this.cause = cause;
        // The flag is an int because the atomic updater works only on volatile int fields.
        this._handled$volatile = handled ? 1 : 0;
    }

    // Bit 2 of the mask means "handled" was left at its default of false
    public HandledFailure(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return handledUpdater;
    }


    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(ClassNames.getClassSimpleName(this)).append('[').append(this.cause).append(']').toString();
    }
}
