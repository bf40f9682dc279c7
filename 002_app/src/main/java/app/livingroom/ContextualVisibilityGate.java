/*
 * User-scoped gate that answers feature checks from a gatekeeper store, which it looks up through
 * ServiceLocator on each check instead of holding it.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ContextualVisibilityGate {
    private static UserScopedInjection scopeStore;
    public ScopeSnapshot lazyConfig;

    private ContextualVisibilityGate(InjectorLike injectorLike) {
        this.lazyConfig = new ScopeSnapshot(3, injectorLike);
    }

    /**
     * Under the class lock, it takes the scope store and builds a new gate only when enter returns
     * true, then reads the stored gate. The store is released on both the normal path and the
     * error path, and any error is rethrown.
     */
    public static final ContextualVisibilityGate getInstance(InjectorLike injectorLike) {
        UserScopedInjection currentStore;
        ContextualVisibilityGate cachedInstance;
        synchronized (ContextualVisibilityGate.class) {
            UserScopedInjection injection = scopeStore = UserScopedInjection.obtain(scopeStore);
            try {
                if (injection.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopeAwareInjector = (InjectorLike) scopeStore.getScopeAwareInjector();
                    scopeStore.value = new ContextualVisibilityGate(scopeAwareInjector);
                }
                currentStore = scopeStore;
                cachedInstance = (ContextualVisibilityGate) currentStore.value;
            } catch (Throwable backupThrowable) {
                scopeStore.release();
                throw backupThrowable;
            }
            currentStore.release();
            return cachedInstance;
        }
    }

    public final boolean isEnabledFlag() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.lazyConfig)).getBoolean(2306131175751557009L, ConfigDefaults.dimensionDefaults);
    }

    /**
     * Returns true for every type except 23, and type 23 passes only when the store reports its
     * flag enabled: type 2 or 5 gives true, and 23 with the flag off gives false.
     */
    public final boolean shouldShowForType(int type) {
        return type != 2 && type != 23 || type == 2
                || type == 23 && ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.lazyConfig)).isEnabled(285623915124202L);
    }
}
