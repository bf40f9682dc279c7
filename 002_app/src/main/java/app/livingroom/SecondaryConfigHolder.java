/*
 * Application-wide singleton holding a GatekeeperStore from MobileConfigProvider and a
 * GatekeeperStore2 from GatekeeperProvider, built lazily by getInstance under a class lock.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SecondaryConfigHolder {
    public static volatile SecondaryConfigHolder instance;
    public final GatekeeperStore gatekeeperStore;
    public final GatekeeperStore2 gatekeeperStore2;

    private SecondaryConfigHolder(InjectorContext injectorContext) {
        this.gatekeeperStore = MobileConfigProvider.getInstance(injectorContext);
        this.gatekeeperStore2 = GatekeeperProvider.getInstance(injectorContext);
    }

    public static final SecondaryConfigHolder getInstance(InjectorContext injectorContext) {
        // The unlocked null check skips the lock once the instance exists, and the volatile field
        // makes that instance visible to other threads.
        if (instance == null) {
            synchronized (SecondaryConfigHolder.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // Both stores come from the result of getApplicationInjector, not from the
                        // caller's context directly.
                        instance = new SecondaryConfigHolder(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
