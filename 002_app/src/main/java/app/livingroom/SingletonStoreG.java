/*
 * Application-wide EventBus2 singleton, created in the same lazy, locked, ScopeGuard-checked way
 * as SingletonStoreE, plus record, which posts any object to the bus.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonStoreG extends EventBus2 {
    private static volatile SingletonStoreG instance;

    public static final SingletonStoreG getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SingletonStoreG.class) {
                // enter receives the current instance and the context; only a non-null guard leads
                // to construction, and exit always runs in finally.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new SingletonStoreG();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Posts a timing or other record to this store's subscribers. */
    public final void record(Object event) {
        post(event);
    }
}
