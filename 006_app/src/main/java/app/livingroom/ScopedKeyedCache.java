/*
 * Exposes the provider and map as public final fields. The references never change, but the
 * HashMap has no synchronization, so concurrent use needs outside coordination.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;

/**
 * Per user scope, this holds a plain HashMap and a provider from ProviderFactory2.get. Both live
 * as long as the instance.
 */
@UserScoped
public final class ScopedKeyedCache {
    public final ProviderFactory2 provider;
    public final HashMap map;

    private ScopedKeyedCache(InjectorContext injectorContext) {
        // 33298 and the scope-aware injector are passed to ProviderFactory2.get unchanged.
        this.provider = ProviderFactory2.get(33298, injectorContext);
        this.map = new HashMap();
    }
    private static UserScopedInjection instanceHolder;
    /**
     * Only a true result from enter leads to construction; otherwise the stored instance is
     * returned. A throwable releases the holder before being rethrown.
     */
    public static final ScopedKeyedCache getInstance(InjectorContext injectorContext) {
        synchronized (ScopedKeyedCache.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedKeyedCache scopedKeyedCache;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedKeyedCache(scopedInjector);
                }
                current = instanceHolder;
                scopedKeyedCache = (ScopedKeyedCache) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedKeyedCache;
        }
    }
}
