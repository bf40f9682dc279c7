/*
 * Callers reach the cache through the public final field, which is created with the instance and
 * never replaced.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

/**
 * One least-recently-used cache of 15 entries per user scope.
 */
@UserScoped
public final class ScopedLruCache {
    private static UserScopedInjection instanceHolder;
    public final LruCache2 cache = new LruCache2(15);

    /**
     * Holds the class lock across obtain, enter and release. The 15-entry cache is built afresh
     * only when enter returns true; otherwise the held instance and its cache are returned.
     */
    public static final ScopedLruCache getInstance(InjectorContext injectorContext) {
        synchronized (ScopedLruCache.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedLruCache scopedLruCache;
            try {
                if (holder.enter(injectorContext)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedLruCache();
                }
                current = instanceHolder;
                scopedLruCache = (ScopedLruCache) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedLruCache;
        }
    }
}
