/*
 * Keeps one process-wide instance, built lazily by get from the application injector's action
 * runner, drawable resolver and analytics logger. BaseTracker does the tracking work, and this
 * class supplies only its fixed analytics id.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * The interstitial (5551) that the floating delight animations stand for; active while one runs.
 */
@Singleton
public final class DelightsStateStore extends BaseTracker {

    private static volatile DelightsStateStore sInstance;

    private DelightsStateStore(ActionRunner actionRunner, DrawableResolver drawableResolver, AnalyticsLogger8 analyticsLogger) {
        super(actionRunner, drawableResolver, analyticsLogger);
    }

    public static final DelightsStateStore get(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DelightsStateStore.class) {
                // A null guard skips construction, so get returns sInstance as it stands, which is
                // null if no earlier call built it.
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        // The dependencies come from the application injector, whichever injector
                        // the caller passed.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new DelightsStateStore(ActionRunner.getInstance(applicationInjector), DrawableResolver.getInstance(applicationInjector), AnalyticsLogger8.getInstance(applicationInjector));
                    } finally {
                        // Runs in finally so the guard is released even when a dependency's
                        // getInstance throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public final String getAnalyticsId() {
        return "5551";
    }
}
