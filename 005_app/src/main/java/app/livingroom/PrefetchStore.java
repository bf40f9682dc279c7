package app.livingroom;

import android.util.LruCache;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

/**
 * The pages prefetched for the in-app browser, by normalized URL, so a launch can hand the
 * browser the stored page at once. The least recently used pages go first.
 */
public final class PrefetchStore {
    private static final int MAX_ENTRIES = 20;
    private static PrefetchStore sInstance;
    public final LruCache<String, PrefetchCacheEntry> entries = new LruCache<>(MAX_ENTRIES);

    public static synchronized PrefetchStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new PrefetchStore();
        }
        return sInstance;
    }

    public final void put(String url, PrefetchCacheEntry entry) {
        if (url != null && entry != null) {
            entries.put(UriValidator.normalize(url), entry);
        }
    }

    /** The page stored for url, or null. */
    public final PrefetchCacheEntry get(String url) {
        return url == null ? null : entries.get(UriValidator.normalize(url));
    }
}
