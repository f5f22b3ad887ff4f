/*
 * Adapts an il2 callback to a one-argument function: the Object overload casts its argument to
 * Throwable, forwards it, and returns g77.a.
 */
package unnamed;

public final class ThrowableCallbackAdapter extends hb3 {

    public final il2 callback;

    public ThrowableCallbackAdapter(il2 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return g77.a;
    }

    @Override
    public void invoke(Throwable th) {
        this.callback.invoke(th);
    }
}
