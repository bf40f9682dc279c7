/*
 * Holds a perf config, an analytics logger and an error reporter, each set once at construction
 * and never replaced.
 */
package app.livingroom;

public final class PerfEventForwarder {
    public final PerfConfig store;
    public final AnalyticsLogger runtimeLogger;
    public final ErrorReporter loggerFactory;

    public PerfEventForwarder(PerfConfig store, AnalyticsLogger runtimeLogger, ErrorReporter loggerFactory) {
        this.store = store;
        this.runtimeLogger = runtimeLogger;
        this.loggerFactory = loggerFactory;
    }
}
