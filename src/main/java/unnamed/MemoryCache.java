package unnamed;

/** An interface for a memory cache. */
public interface MemoryCache {

  /** A listener for memory cache events. */
  interface ResourceRemovedListener {

    /**
     * Called with the resource that has left the cache.
     */
    void onResourceRemoved(Resource removed);
  }

  void setResourceRemovedListener(ResourceRemovedListener listener);

  Resource remove(Key key);

  Resource put(Key key,  Resource resource);

  void trimMemory(int level);

  /** Empty the cache. */
  void clearMemory();
}
