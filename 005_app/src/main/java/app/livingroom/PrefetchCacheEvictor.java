/*
 * Removes every trace of one cached page while holding the cache manager's lock and then its
 * uriMap lock, the same order the manager's own synchronized methods take. The request URL leads
 * to the fetched URL, which keys both the stored entry and the registry of served URLs. The
 * database row is deleted only when the request URL was in uriMap.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * Drops one page from the prefetch cache: its key in the cache's URL map, its entry, its stored
 * file and its database row.
 */
@Singleton
public final class PrefetchCacheEvictor {
    private static volatile PrefetchCacheEvictor sInstance;

    private final ScopedProvider scope;

    private PrefetchCacheEvictor(InjectorLike injector) {
        this.scope = new ScopedProvider(3, injector);
    }

    public static PrefetchCacheEvictor getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (PrefetchCacheEvictor.class) {
                // The instance is built only when ScopeGuard.enter gives a guard, and the finally
                // block exits the guard even if construction throws.
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new PrefetchCacheEvictor(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /** cacheKey is the normalised URL the page was requested under. */
    public void evict(String cacheKey) {
        PrefetchCacheManager manager = (PrefetchCacheManager) ServiceLocator.getService(0, 33578, scope);
        synchronized (manager) {
            boolean known;
            String fetchedUrl;
            synchronized (manager.uriMap) {
                // containsKey is read before remove because remove also gives null for a key
                // stored with a null value, which means the page was fetched from the request URL
                // itself.
                known = manager.uriMap.containsKey(cacheKey);
                fetchedUrl = manager.uriMap.remove(cacheKey);
            }
            String entryKey = fetchedUrl == null ? cacheKey : UriValidator.normalize(fetchedUrl);
            CachedPrefetchResult result = manager.entryMap == null ? null : manager.entryMap.remove(entryKey);
            if (result != null && !result.file.delete() && result.file.exists()) {
                Logger2.warn("BrowserPrefetchCacheEvictor", "Failed to delete " + result.file.getName());
            }
            ((PrefetchUriRegistry) ServiceLocator.getService(1, 16655, scope)).uris.remove(entryKey);
            if (known) {
                ((PrefetchCacheStore) ServiceLocator.getService(2, 33587, scope)).deleteMetadata(cacheKey, fetchedUrl);
            }
        }
    }
}
