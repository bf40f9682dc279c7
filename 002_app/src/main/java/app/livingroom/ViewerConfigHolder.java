/*
 * Application-wide singleton exposing a GatekeeperStore from MobileConfigProvider and a
 * GatekeeperStore2 from GatekeeperProvider; the private constructor makes callers go through
 * getInstance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ViewerConfigHolder {
    private static volatile ViewerConfigHolder instance;
    public final GatekeeperStore gatekeeperStore;
    public final GatekeeperStore2 gatekeeperStore2;

    private ViewerConfigHolder(InjectorContext injectorContext) {
        this.gatekeeperStore = MobileConfigProvider.getInstance(injectorContext);
        this.gatekeeperStore2 = GatekeeperProvider.getInstance(injectorContext);
    }

    public static final ViewerConfigHolder getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ViewerConfigHolder.class) {
                // Under the lock, a ScopeGuard is entered for the current instance; construction
                // uses the application injector, and exit runs in finally even if construction
                // throws.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        instance = new ViewerConfigHolder(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
