/*
 * Provides one shared no-op handle: disposing does nothing, it reports no parent, and it declines
 * child cancellation by returning false.
 */
package unnamed;

public final class NonDisposableHandle implements ChildHandle, Disposable {
	public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

	@Override
	public final void dispose() {

	}

	@Override
	public final CancellableJob getParent() {
		return null;
	}

	@Override
	public final boolean childCancelled(Throwable throwable) {
		return false;
	}

	@Override
	public String toString() {
		return "NonDisposableHandle";
	}
}
