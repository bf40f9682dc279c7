/*
 * Process-wide holder of one mutable map, created lazily through the injector; every caller shares
 * and edits the same entries map.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class CachedEntriesHolder {
    public static volatile CachedEntriesHolder instance;
    public final Map entries = new HashMap();

    /**
     * The volatile field is tested before the lock is taken; if ScopeGuard.enter gives no guard,
     * nothing is built and whatever the field holds, possibly null, is returned.
     */
    public static final CachedEntriesHolder getInstance(InjectorLike injectorLike) {
        ScopeGuard scopeGuard;
        if (instance == null) {
            synchronized (CachedEntriesHolder.class) {
                scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new CachedEntriesHolder();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
