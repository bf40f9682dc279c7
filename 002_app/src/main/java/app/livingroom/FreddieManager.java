/*
 * Lazily creates one process-wide counter store, built from the application injector's params.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FreddieManager extends CounterStore {
    /**
     * This is volatile so the unlocked null check sees a fully constructed instance.
     */
    private static volatile FreddieManager instance;

    public static final FreddieManager getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FreddieManager.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                // When ScopeGuard.enter returns null, no instance is built, and null is returned
                // if none existed before.
                if (guard != null) {
                    try {
                        instance = new FreddieManager(CounterStoreParamsFactory.create(injectorContext.getApplicationInjector()));
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    private FreddieManager(CounterStoreParams counterStoreParams) {
        super(counterStoreParams);
    }
}
