/*
 * Keeps one shared instance that holds an LruCache, created with size 20, of LottieComposition
 * objects keyed by string. A null key reads as a miss, and a put with a null key is skipped.
 */
package unnamed;

/**
 * LRU cache for resource models.
 */
public class EntryCache {

  public static final EntryCache instance = new EntryCache();

  public static EntryCache getInstance() {
    return instance;
  }

  public final LruCache cache = new LruCache(20);

  public LottieComposition get(String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return (LottieComposition) cache.get(cacheKey);
  }

  public void put(String cacheKey, LottieComposition lottieComposition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, lottieComposition);
  }
}
