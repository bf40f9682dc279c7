/*
 * Lazily creates one process-wide holder for a config store taken from the application-level
 * injector. getInstance uses double-checked locking on the class with a volatile field, so once
 * the instance exists, calls skip the lock. Creation happens only when the scope guard is entered,
 * and the guard is exited in finally even if construction throws. When no guard is returned,
 * nothing is created and the result can be null.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class VideoChannelControllerProvider {
    public final GatekeeperStore serviceProvider;
    private static volatile VideoChannelControllerProvider instance;

    private VideoChannelControllerProvider(InjectorContext injectorContext) {
        this.serviceProvider = MobileConfigProvider.getInstance(injectorContext);
    }

    public static final VideoChannelControllerProvider getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (VideoChannelControllerProvider.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new VideoChannelControllerProvider(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
