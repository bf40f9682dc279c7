/*
 * Application-wide EventBus2 singleton, built lazily under a class lock with a ScopeGuard;
 * NuxInitializer registers its two handlers on it.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonStoreE extends EventBus2 {
    public static volatile SingletonStoreE instance;

    public static final SingletonStoreE getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SingletonStoreE.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // The application injector is fetched, but the store is built without
                        // using its result.
                        injectorContext.getApplicationInjector();
                        instance = new SingletonStoreE();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
