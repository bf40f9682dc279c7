/*
 * Singleton that gathers four injected singletons, all resolved from the application injector when
 * it is first requested, and offers a static lookup of the QuickPerformanceLogger. getInstance
 * creates it lazily under a class lock, with a volatile field so the unlocked check sees a fully
 * built object.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class PerfLoggerProvider {
    public static volatile PerfLoggerProvider instance;
    public final GatekeeperStore qplLogger;
    public final FeedMediaType fpsMonitor;
    public final FeedGatekeeper traceLogger;
    public final ProfileImageSizes timeProvider;

    private PerfLoggerProvider(InjectorContext injectorContext) {
        this.timeProvider = ProfileImageSizes.getInstance(injectorContext);
        this.qplLogger = MobileConfigProvider.getInstance(injectorContext);
        this.fpsMonitor = FeedMediaType.getInstance(injectorContext);
        this.traceLogger = FeedGatekeeper.getInstance(injectorContext);
    }

    /**
     * Builds with the application injector, not the one passed in; when ScopeGuard.enter returns
     * null, nothing is built and the current field, possibly null, is returned.
     */
    public static final PerfLoggerProvider getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PerfLoggerProvider.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new PerfLoggerProvider(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** The app's quick performance logger, as the injector binds it (id 41587). */
    public static QuickPerformanceLogger get(InjectorLike injector) {
        return (QuickPerformanceLogger) ServiceLocator.get(41587, injector);
    }
}
