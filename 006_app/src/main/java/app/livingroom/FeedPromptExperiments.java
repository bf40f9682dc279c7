/*
 * Holds one app-wide config store, created lazily with double-checked locking on the volatile
 * field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedPromptExperiments {

    private static volatile FeedPromptExperiments sInstance;

    public final GatekeeperStore quickExperiments;

    private FeedPromptExperiments(InjectorContext injector) {
        this.quickExperiments = MobileConfigProvider.create(injector);
    }

    public static final FeedPromptExperiments getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FeedPromptExperiments.class) {
                // The instance is created only when ScopeGuard.enter returns a guard; otherwise
                // the current value is returned, which may be null. It is built from the
                // application injector rather than the caller's, and exit runs even if
                // construction throws.
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appScopeInjector = injector.getApplicationInjector();
                        sInstance = new FeedPromptExperiments(appScopeInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }
}
