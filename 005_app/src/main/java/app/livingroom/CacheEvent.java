package app.livingroom;

// Cache event, provided to the cache event listener by the cache.
// Instances are pooled and reused after being recycled.
public final class CacheEvent {
  public long sizeBytes;
  public String resourceId;
  public Integer evictionReason;

  public CacheKey cacheKey;

  // Recycle pool
  private static final Object POOL_LOCK = new Object();
  private static int poolSize = 0;
  private static CacheEvent recycledHead = null;
  private CacheEvent nextInPool = null;

  private CacheEvent() {
    // Use the factory method
  }

  /**
   * Reuses the pool head under the lock, and allocates only when the pool is empty.
   */
  public static CacheEvent obtain() {
    synchronized (POOL_LOCK) {
      if (recycledHead != null) {
        CacheEvent result = recycledHead;
        recycledHead = recycledHead.nextInPool;
        // Unlinked so the returned event holds no reference into the pool.
        result.nextInPool = null;
        poolSize--;
        return result;
      }
    }

    return new CacheEvent();
  }
  /**
   * Clears all fields and pushes this event onto the pool, which holds at most five. Beyond that
   * the event is left to the garbage collector. Don't touch an event after recycling it.
   */
  public void recycle() {
    synchronized (POOL_LOCK) {
      final int MAX_POOL_SIZE = 5;
      if (poolSize < MAX_POOL_SIZE) {
        cacheKey = null;
        resourceId = null;
        sizeBytes = 0;
        evictionReason = null;

        poolSize++;
        if (recycledHead != null) {
          nextInPool = recycledHead;
        }
        recycledHead = this;
      }
    }
  }
}
