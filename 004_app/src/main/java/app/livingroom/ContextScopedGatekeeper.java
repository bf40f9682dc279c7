/*
 * Reads one gatekeeper flag once per injector context and hands back the same instance for that
 * context. getInstance serializes access on the class lock and lets ContextScopedInjection decide
 * whether the context needs a new value. Only when it does is a new holder built from the
 * scope-aware injector.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * Context-scoped holder of a gatekeeper flag.
 */
@ContextScoped
public final class ContextScopedGatekeeper {
    
    private static ContextScopedInjection scopeCache;
    public final boolean enabled;

    private ContextScopedGatekeeper(final GatekeeperStore2 gatekeeperStore) {
        // The flag is read once at construction, with false passed as the default; because the
        // field is final, later changes are not seen by this instance.
        this.enabled = gatekeeperStore.check(656, false);
    }

    public static final ContextScopedGatekeeper getInstance(final InjectorLike injector) {
        ContextScopedGatekeeper i;
        synchronized (ContextScopedGatekeeper.class) {
            scopeCache = ContextScopedInjection.obtain(scopeCache);
            try {
                if (scopeCache.enter((InjectorContext) injector)) {
                    InjectorLike injectorlike = (InjectorLike) scopeCache.getScopeAwareInjector();
                    scopeCache.value = new ContextScopedGatekeeper(GatekeeperProvider.create(injectorlike));
                }
                i = (ContextScopedGatekeeper) scopeCache.value;
            } finally {
                // Released in finally so the scope is left even when building the instance throws.
                scopeCache.release();
            }
        }

        return i;
    }

}
