/*
 * Keeps an analytics logger registry, an error reporter and a performance logger in final fields
 * set at construction, with no logic of its own.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class OtaSessionMetrics {
    public final AnalyticsLoggerRegistry loggerRegistry;
    /**
     * Its type is ErrorReporter, whatever the field name says.
     */
    public final ErrorReporter loggerFactory;
    public final QuickPerformanceLogger perfLogger;

    public OtaSessionMetrics(AnalyticsLoggerRegistry loggerRegistry, ErrorReporter loggerFactory, QuickPerformanceLogger perfLogger) {
        this.loggerRegistry = loggerRegistry;
        this.loggerFactory = loggerFactory;
        this.perfLogger = perfLogger;
    }
}
