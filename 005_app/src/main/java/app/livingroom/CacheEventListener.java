package app.livingroom;

/**
 * Hears what happens in a disk cache: hits, writes, fetch results, removals and evictions. The
 * event passed in is pooled by the cache, so a listener must not keep it.
 */
public interface CacheEventListener {
    void onStart();

    void onHit(CacheEvent event);

    void onWrite(CacheEvent event);

    void onFetchSuccess(CacheEvent event);

    void onFetchFailure(CacheEvent event);

    void onFetchCancel(CacheEvent event);

    void onRemove(CacheEvent event);

    void onEvict(CacheEvent event);
}
