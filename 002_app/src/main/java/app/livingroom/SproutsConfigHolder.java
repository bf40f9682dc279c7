/*
 * Application singleton that keeps the gatekeeper store. Its constructor also resolves the mobile
 * config provider but keeps no reference to it. getInstance uses double-checked locking on the
 * volatile field and builds the instance from the application injector, not from the caller's
 * context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsConfigHolder {
    private static volatile SproutsConfigHolder instance;

    public final GatekeeperStore2 config;

    private SproutsConfigHolder(InjectorContext context) {
        this.config = GatekeeperProvider.getInstance(context);
        MobileConfigProvider.getInstance(context);
    }

    public static final SproutsConfigHolder getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (SproutsConfigHolder.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, context);
                if (guard != null) {
                    try {
                        instance = new SproutsConfigHolder(context.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
