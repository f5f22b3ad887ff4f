/*
 * Keeps track of resources in use by key, holding each one through a weak reference that is
 * registered with a reference queue. A background task, started in the constructor, blocks on that
 * queue. As references are cleared, it removes their map entries and, for cacheable ones, hands
 * the retained underlying resource to the listener as a new EngineResource. activate, deactivate
 * and getActiveResource share the map under the instance lock. The listener must be set before any
 * cacheable reference is cleaned up.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResources {

   
    /**
     * Maps each key to its ResourceWeakReference; every read and write of it happens under the
     * instance lock.
     */
    public final Map activeEngineResources = new HashMap();
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final boolean cacheable;
    public final Executor executor;
    public EngineResource.ResourceListener listener;
    /**
     * Checked once per loop pass, so the cleaner stops only after its blocking wait on the queue
     * returns.
     */
    public volatile boolean shutdown;

    
    public ActiveResources(final boolean cacheable) {
        this(cacheable, Executors.newSingleThreadExecutor(new ResourceThreadFactory()));
    }

    public ActiveResources(final boolean cacheable, final Executor executor) {
        this.cacheable = cacheable;
        this.executor = executor;
        // The cleanup loop takes over the executor's thread for as long as shutdown stays false.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActiveResources.this.cleanReferenceQueue();
            }
        });
    }

    public synchronized void activate(final CacheKey key, final EngineResource resource) {
        ResourceWeakReference ref = new ResourceWeakReference(key, resource, this.referenceQueue, this.cacheable);
        // Releasing a replaced reference clears it without enqueueing it, so it never reaches
        // cleanupReference and never hands its resource back later.
        ResourceWeakReference removed = (ResourceWeakReference)this.activeEngineResources.put(key, ref);
        if (removed != null) {
            removed.release();
        }

    }

    public void cleanReferenceQueue() {
        while(!this.shutdown) {
            try {
                this.cleanupReference((ResourceWeakReference)this.referenceQueue.remove());
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop keeps going until shutdown is set.
                Thread.currentThread().interrupt();
            }
        }

    }

    public void cleanupReference(ResourceWeakReference ref) {
        RecyclableResource rec;
        // The map removal and field reads happen under the lock, but the listener call below runs
        // outside it.
        synchronized(this) {
            this.activeEngineResources.remove(ref.key);
            // A non-cacheable reference only drops its map entry.
            if (!ref.cacheable) {
                return;
            }
            rec = ref.resource;
            // The resource is null when the reference was released, or when it was never retained
            // because retainResource was false.
            if (rec == null) {
                return;
            }
        }

        // A cleared reference that still holds a cacheable resource is handed back to the listener.
        EngineResource released = new EngineResource(rec, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, released);

    }

    public synchronized void deactivate(CacheKey key) {
        ResourceWeakReference removed = (ResourceWeakReference)this.activeEngineResources.remove(key);
        if (removed != null) {
            removed.release();
        }

    }

    public synchronized EngineResource getActiveResource(final CacheKey key) {
        final ResourceWeakReference ref = (ResourceWeakReference)this.activeEngineResources.get(key);
        if (ref == null) {
            return null;
        }
        else {
            final EngineResource active = (EngineResource)ref.get();
            if (active == null) {
                // A reference that was cleared but not yet taken off the queue is cleaned up here,
                // and null is returned.
                this.cleanupReference(ref);
            }

            return active;
        }
    }

    public void setListener(EngineResource.ResourceListener listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public static final class ResourceWeakReference extends WeakReference {
        public final boolean cacheable;
        public RecyclableResource resource;
        public final CacheKey key;

        /**
         * The underlying resource is retained only when the engine resource is memory-cacheable
         * and retainResource is true; cacheable records isMemoryCacheable alone.
         */
        public ResourceWeakReference(CacheKey key, EngineResource engineResource, ReferenceQueue queue, boolean retainResource) {
            super(engineResource, queue);
            this.key = Preconditions.checkNotNull(key);
            this.resource = engineResource.isMemoryCacheable() && retainResource
                    ? Preconditions.checkNotNull(engineResource.getResource())
                    : null;
            this.cacheable = engineResource.isMemoryCacheable();
        }

        public void release() {
            this.resource = null;
            this.clear();
        }
    }
}
