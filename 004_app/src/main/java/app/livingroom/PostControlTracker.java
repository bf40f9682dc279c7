/*
 * A process-wide tracker built from an action runner, a drawable resolver and the AnalyticsLogger8
 * singleton, all taken from the application injector. getInstance constructs it lazily with
 * double-checked locking under a class lock, and getAnalyticsId reports a fixed id.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PostControlTracker extends BaseTracker {

    private static volatile PostControlTracker sInstance;

    private PostControlTracker(ActionRunner actionRunner, DrawableResolver drawableResolver, AnalyticsLogger8 analyticsLogger) {
        super(actionRunner, drawableResolver, analyticsLogger);
    }

    public static final PostControlTracker getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized(PostControlTracker.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // Dependencies come from the application injector rather than the
                        // caller's, so every caller gets the same wiring.
                        sInstance = new PostControlTracker(ActionRunner.getInstance(applicationInjector), DrawableResolver.getInstance(applicationInjector), AnalyticsLogger8.getInstance(applicationInjector));
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public final String getAnalyticsId() {
        return "5477";
    }
}
