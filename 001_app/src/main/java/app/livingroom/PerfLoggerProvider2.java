package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Hands out the app's quick performance logger, as the injector binds it (id 41587).
 */
public final class PerfLoggerProvider2 {
    public static volatile PerfContextHolder contextHolder;
    public static volatile DefaultPerfEventSink eventSink;
    public static volatile PerfLoggerBridge loggerBridge;
    public static volatile DefaultPerfMarkerSink markerSink;
    public static volatile PerfTraceListener traceListener;
    public static volatile PerfGatekeeperBridge gatekeeperBridge;
    private static volatile PerfSampler sSampler;
    private static volatile PerfConfig sConfigStore;
    private static volatile PerfHelper sHelper;

    private PerfLoggerProvider2() {
    }

    public static QuickPerformanceLogger getInstance(InjectorLike injector) {
        return (QuickPerformanceLogger) ServiceLocator.get(41587, injector);
    }

    /** Makes sure the logger is built in this injector before its users ask for it. */
    public static QuickPerformanceLogger initialize(InjectorLike injector) {
        return getInstance(injector);
    }

    public static QuickPerformanceLogger get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static QuickPerformanceLogger getLogger(InjectorLike injector) {
        return getInstance(injector);
    }

    public static QuickPerformanceLogger getPerformanceLogger(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The sampler of the logger's markers, one for the app. */
    public static PerfSampler getSampler(InjectorContext injector) {
        if (sSampler == null) {
            synchronized (PerfSampler.class) {
                if (sSampler == null) {
                    sSampler = new PerfSampler(injector.getApplicationInjector());
                }
            }
        }
        return sSampler;
    }

    /** The logger's settings, one for the app. */
    public static PerfConfig getConfigStore(InjectorContext injector) {
        if (sConfigStore == null) {
            synchronized (PerfConfig.class) {
                if (sConfigStore == null) {
                    sConfigStore = new PerfConfig(injector.getApplicationInjector());
                }
            }
        }
        return sConfigStore;
    }

    /** The helper of the logger's listeners, one for the app. */
    public static PerfHelper getHelper(InjectorContext injector) {
        if (sHelper == null) {
            synchronized (PerfHelper.class) {
                if (sHelper == null) {
                    sHelper = new PerfHelper(injector.getApplicationInjector());
                }
            }
        }
        return sHelper;
    }
}
