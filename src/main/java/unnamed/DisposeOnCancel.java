/*
 * Disposes the wrapped handle on every invoke, whatever the cause; the untyped invoke casts its
 * argument to Throwable, delegates, and returns Unit.
 */
package unnamed;

public final class DisposeOnCancel extends ExceptionCallback {
    public final Disposable2 handle;

    public DisposeOnCancel(Disposable2 handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
