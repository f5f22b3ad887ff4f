/*
 * BufferPool base whose close uses the interface default; dispose does nothing and recycle only
 * rejects null instances.
 */
package unnamed;

public abstract class RecyclableCloseable implements BufferPool {
    @Override
    public void close() {
        BufferPool.DefaultImpls.close(this);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void recycle(Object instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
    }
}
