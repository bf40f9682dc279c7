/*
 * Keeps the analytics logger registry and the listeners' helper together in one singleton of the
 * injector's scope.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PerfTraceListener {
    public final AnalyticsLoggerRegistry loggerRegistry;
    public final PerfHelper perfHelper;

    public PerfTraceListener(AnalyticsLoggerRegistry loggerRegistry, PerfHelper perfHelper) {
        this.loggerRegistry = loggerRegistry;
        this.perfHelper = perfHelper;
    }
}
