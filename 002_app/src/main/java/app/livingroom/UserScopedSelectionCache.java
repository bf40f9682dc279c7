/*
 * Per-user holder of selection state: a current key, a set of ids and a map keyed by id. All three
 * are public and mutable and are shared by every caller that asks for the instance within the same
 * user scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@UserScoped
public final class UserScopedSelectionCache {
    private static UserScopedInjection scopeStore;
    public String selectedKey = null;
    public Set selectedIds = new HashSet();
    public Map selectionsById = new HashMap();

    /**
     * Under the class lock, a new empty cache is built only when enter returns true. The scope
     * store is released on both the normal path and the error path, and any error is rethrown.
     */
    public static final UserScopedSelectionCache getInstance(InjectorLike injectorLike) {
        UserScopedInjection currentStore;
        UserScopedSelectionCache cache;
        synchronized (UserScopedSelectionCache.class) {
            UserScopedInjection injection = scopeStore = UserScopedInjection.obtain(scopeStore);
            try {
                if (injection.enter((InjectorContext) injectorLike)) {
                    scopeStore.getScopeAwareInjector();
                    scopeStore.value = new UserScopedSelectionCache();
                }
                currentStore = scopeStore;
                cache = (UserScopedSelectionCache) currentStore.value;
            } catch (Throwable throwable) {
                scopeStore.release();
                throw throwable;
            }
            currentStore.release();
            return cache;
        }
    }
}
