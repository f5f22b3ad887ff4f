/*
 * Wraps a Function1 so that it runs at most once, however many times or from however many threads
 * this handler is invoked. A compare-and-set on a volatile int flag lets exactly one caller move
 * it from 0 to 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends LambdaBase
{
    /**
     * The updater finds the field by its string name, so renaming _invoked$volatile fails when the
     * class initializes.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final Function1 handler;

    public InvokeOnceHandler(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(final Object o) {
        // Casts to Throwable, so a non-Throwable argument throws ClassCastException.
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    // The handler runs only on the first call.
    @Override
    public void invoke(final Throwable t) {
        if (getInvokedUpdater().compareAndSet(this, 0, 1)) {
            this.handler.invoke((Object) t);
        }
    }

    public static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return invokedUpdater;
    }

}
