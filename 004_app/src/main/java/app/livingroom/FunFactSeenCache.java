/*
 * A per-scope holder of one HashMap, handed out by getInstance so callers resolving within the
 * same injection scope get the same map.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class FunFactSeenCache {

    private static ContextScopedInjection scopeHolder;


    /**
     * The map is raw-typed and not synchronized. The lock in getInstance covers only creating the
     * holder, not reads or writes to this map.
     */
    public final Map cache = new HashMap<>();

    public final static FunFactSeenCache getInstance(InjectorContext lp) {
        synchronized (FunFactSeenCache.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder =
                    ContextScopedInjection.obtain(scopeHolder);
            try {
                if (contextScopedInjection.enter(lp)) {
                    scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new FunFactSeenCache();
                }
                return (FunFactSeenCache) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }
}
