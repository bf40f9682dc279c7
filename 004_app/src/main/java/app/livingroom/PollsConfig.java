/*
 * Lazily built, process-wide holder of the store from MobileConfigProvider, created once from the
 * application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PollsConfig {

    private static volatile PollsConfig sInstance;
    public final GatekeeperStore gatekeeperStore;

    private PollsConfig(InjectorLike injector) {
        gatekeeperStore = MobileConfigProvider.get(injector);
    }

    /**
     * The volatile field is read without the lock, and construction happens under the class lock
     * only when ScopeGuard.enter returns a guard, which is exited in finally. When enter returns
     * null, nothing is built here and the current sInstance is returned.
     */
    public static final PollsConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PollsConfig.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        injector = injector.getApplicationInjector();
                        sInstance = new PollsConfig(injector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }
}
