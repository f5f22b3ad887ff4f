/*
 * Shared no-op continuation whose resumeWith discards every result and whose context is always the
 * fixed hv1.a value.
 */
package unnamed;

public final class EmptyContinuation implements ex0 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final zx0 context = hv1.a;

    @Override
    public zx0 getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {}
}
