/*
 * Iterator wrapper that serializes hasNext, next and remove on the root object's monitor. Any
 * thread that synchronizes on the same root cannot interleave with these calls. Each method wraps
 * its delegate call in a Function0 and invokes it inside a synchronized block, so results and
 * exceptions pass through unchanged.
 */
package unnamed;

import java.util.Iterator;

/* Forwards every call to the wrapped iterator while holding the lock on root. */
public class SynchronizedIterator implements Iterator<Object>, KMappedMarker {
    /**
     * The wrapped iterator; it is called only while root's monitor is held.
     */
    public final Iterator<Object> delegate;

    /**
     * Lock object; any code that synchronizes on this same instance is mutually excluded with this
     * iterator's calls.
     */
    public final Object root;

    public SynchronizedIterator(Object root, Iterator<Object> del) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(del, "del");
        this.root = root;
        this.delegate = del;
    }

    @Override
    public boolean hasNext() {
        Object obj = this.root;

        final class HasNextCall extends Lambda implements Function0 {

            @Override
            public final Boolean invoke() {
                return SynchronizedIterator.this.delegate.hasNext();
            }

            public HasNextCall() {
                super(0);
            }
        }

        Function0 function0 = new HasNextCall();
        Object result;
        synchronized (obj) {
            // An exception thrown by the delegate still releases the monitor before it propagates.
            result = function0.invoke();
        }
        // Casts the boxed result back, because invoke here is typed to return Boolean.
        return (Boolean) result;
    }

    @Override
    public Object next() {
        Object obj = this.root;

        final class NextCall extends Lambda implements Function0 {

            public NextCall() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SynchronizedIterator.this.delegate.next();
            }
        }

        Function0 function0 = new NextCall();
        Object result;
        synchronized (obj) {
            result = function0.invoke();
        }
        return result;
    }

    @Override
    public void remove() {
        Object obj = this.root;

        final class RemoveCall extends Lambda implements Function0 {

            public final void removeElement() {
                SynchronizedIterator.this.delegate.remove();
            }

            @Override
            public Object invoke() {
                removeElement();
                // Returns Unit.INSTANCE only because Function0 must return a value.
                return Unit.INSTANCE;
            }

            public RemoveCall() {
                super(0);
            }
        }

        Function0 function0 = new RemoveCall();
        synchronized (obj) {
            function0.invoke();
        }
    }
}
