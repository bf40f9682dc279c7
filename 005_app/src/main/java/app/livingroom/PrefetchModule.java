/*
 * Injection module that provides cache services built on the prefetch cache storage. provideCache
 * returns a new DefaultCacheService on the scheduled executor for every call.
 * provideCacheSingleton creates one instance lazily on the background executor, using
 * double-checked locking, and returns it from then on.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class PrefetchModule extends InjectorModuleBase {

    /**
     * volatile, so a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile CacheService cacheInstance;
    private static final Object lock = new Object();

    public static final CacheService provideCache(InjectorContext injectorContext) {
        CacheStorageProvider prefetchCache = CacheStorageProvider.getInstance(injectorContext);
        ListeningScheduledExecutorService scheduledExecutor = ExecutorProvider.getScheduledExecutor(injectorContext);
        return new DefaultCacheService(prefetchCache.storage, scheduledExecutor);
    }

    public static final CacheService provideCacheSingleton(InjectorContext injectorContext) {
        if (cacheInstance == null) {
            synchronized (lock) {
                // A null guard skips creation, and the method then returns whatever the field
                // holds, possibly null.
                ScopeGuard acquired = ScopeGuard.enter(cacheInstance, injectorContext);
                if (acquired != null) {
                    try {
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        CacheStorageProvider prefetchCache = CacheStorageProvider.getInstance(injector);
                        BackgroundExecutor backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injector);
                        cacheInstance = new DefaultCacheService(prefetchCache.storage, backgroundExecutor);
                    } finally {
                        // Released in finally, so a failed construction still exits the scope.
                        acquired.exit();
                    }
                }
            }
        }
        return cacheInstance;
    }
}
