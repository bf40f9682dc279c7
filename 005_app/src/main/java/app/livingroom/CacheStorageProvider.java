/*
 * Lazily makes the single prefetch cache store, built from the application injector, and hands out
 * the holder that wraps it.
 */
package app.livingroom;

/** Holds the one prefetch cache store of the application. */
public final class CacheStorageProvider {
    private static volatile CacheStorageProvider sInstance;

    public final PrefetchCacheStore storage;

    private CacheStorageProvider(PrefetchCacheStore storage) {
        this.storage = storage;
    }

    public static CacheStorageProvider getInstance(InjectorContext injectorContext) {
        // Double-checked locking on the volatile field: only the first caller's context builds the
        // store, and later callers' arguments are ignored.
        if (sInstance == null) {
            synchronized (CacheStorageProvider.class) {
                if (sInstance == null) {
                    sInstance = new CacheStorageProvider(new PrefetchCacheStore(injectorContext.getApplicationInjector()));
                }
            }
        }
        return sInstance;
    }
}
