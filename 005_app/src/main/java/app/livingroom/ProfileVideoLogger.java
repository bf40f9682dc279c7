/*
 * Application-wide logger that sends staging ground profile video actions to a funnel logger under
 * one fixed funnel. getInstance lazily creates the single instance from the application injector,
 * and callers then pass that instance to the static logEvent.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class ProfileVideoLogger {
    private static volatile ProfileVideoLogger instance;
    public static final AnalyticsEvent4 loggerSource;
    public int counter;
    public final FunnelLogger funnelLogger;
    public boolean hasLogged;

    private ProfileVideoLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
        this.hasLogged = false;
    }

    public static final ProfileVideoLogger getInstance(InjectorContext injectorContext) {
        // The volatile field makes the unlocked read safe; inside the lock, construction happens
        // only when ScopeGuard.enter returns a guard, otherwise the current field value, possibly
        // null, is returned.
        if (instance == null) {
            synchronized (ProfileVideoLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // The singleton is built from the application injector, not from the
                        // caller's context.
                        instance = new ProfileVideoLogger(applicationInjector);
                    } finally {
                        scopeGuard.close();
                    }
                }
            }
        }
        return instance;
    }

    static {
        AnalyticsEvent4 analyticsEvent4 = AnalyticsEvent5.STAGING_GROUND;
        loggerSource = analyticsEvent4;
    }

    /**
     * Each call logs the action with exactly one parameter, exposedEditingTools, and a null tag;
     * counter and hasLogged are not touched here.
     */
    public static void logEvent(ProfileVideoLogger profileVideoLogger, String action, String exposedEditingTools) {
        FunnelLogger logger = profileVideoLogger.funnelLogger;
        AnalyticsEvent4 funnel = loggerSource;
        AnalyticsParams create = AnalyticsParams.create();
        create.put("exposedEditingTools", exposedEditingTools);
        logger.log(funnel, action, null, create);
    }
}
