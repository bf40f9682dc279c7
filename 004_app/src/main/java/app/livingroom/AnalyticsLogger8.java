/*
 * Provides one process-wide analytics logger built from the application injector's funnel logger
 * and config. getInstance checks the volatile field both before and inside a class lock, and
 * constructs the logger only when ScopeGuard.enter returns a guard; later calls return the cached
 * instance without locking.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsLogger8 extends Analytics2 {

    private static volatile AnalyticsLogger8 sInstance = null;

    private AnalyticsLogger8(FunnelLogger funnelLogger, LoggerConfig config) {
        // Passes the fixed strings post and control plus a long read from the config under a fixed
        // key.
        super(funnelLogger,
              "post",
              "control",
              ((ExperimentConfig3)config.queryConfig).getLong(284507224281044L));
    }

    public static final AnalyticsLogger8 getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized(AnalyticsLogger8.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new AnalyticsLogger8(FunnelLoggerImpl.A01(applicationInjector), new LoggerConfig(applicationInjector));
                    } finally {
                        // The guard is exited even when construction throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }
}
