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
}
