package app.livingroom;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * The in-app browser's cache of prefetched pages. uriMap is keyed by the normalised URL a page
 * was requested under and holds the URL it was fetched from, or null when that is the key itself;
 * entryMap (null until BrowserPrefetcher sets the cache up) holds the stored pages by the
 * normalised URL they were fetched from, within the configured byte limit.
 */
@Singleton
public final class PrefetchCacheManager {
    private static volatile PrefetchCacheManager sInstance;

    public final ScopedProvider scopedInjector;
    public final Map<String, String> uriMap = new HashMap<>();
    public CacheEntryMap entryMap;
    /** Set once an entry loaded from the database was found stale or missing its headers. */
    public boolean hasInvalidEntries;

    private PrefetchCacheManager(InjectorLike injector) {
        this.scopedInjector = new ScopedProvider(12, injector);
    }

    public static PrefetchCacheManager getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (PrefetchCacheManager.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new PrefetchCacheManager(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /** The cache's byte limit; 0 or less turns keeping pages on disk off. */
    public int getMaxCacheSize() {
        return ((GatekeeperStore) ServiceLocator.getService(3, 41425, scopedInjector)).getInt(566720934971012L, 10485760);
    }

    public boolean isEnabled() {
        return getMaxCacheSize() > 0;
    }

    /** Forgets every cached page: the maps, the stored files and their database rows. */
    public synchronized void reset() {
        entryMap = null;
        hasInvalidEntries = false;
        synchronized (uriMap) {
            uriMap.clear();
        }
        ((PrefetchUriRegistry) ServiceLocator.getService(11, 16655, scopedInjector)).uris.clear();
        File dir = ((CacheDirectoryProvider) ServiceLocator.getService(9, 33579, scopedInjector)).getCacheDir();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    Logger2.warn("BrowserPrefetchCacheManager", "Failed to delete " + file.getName());
                }
            }
        }
        ((PrefetchCacheStore) ServiceLocator.getService(7, 33587, scopedInjector)).clear();
    }

    /**
     * Keeps a fetched page: url is where it was fetched from and normalizedUrl its key. Gives the
     * entry the browser is handed, or null while the cache is not set up.
     */
    public synchronized PrefetchCacheEntry cacheResponse(String url, String normalizedUrl, CachedPrefetchResult result) {
        if (entryMap == null || result == null || !result.file.isFile()) {
            return null;
        }
        synchronized (uriMap) {
            uriMap.put(result.cacheKey, result.cacheKey.equals(normalizedUrl) ? null : url);
        }
        entryMap.put(normalizedUrl, result);
        if (!entryMap.containsKey(normalizedUrl)) {
            // The page alone was over the byte limit and was evicted at once.
            return null;
        }
        ((PrefetchUriRegistry) ServiceLocator.getService(11, 16655, scopedInjector)).uris.add(normalizedUrl);
        return new PrefetchCacheEntry(url);
    }
}
