/*
 * Holds one QuickPerformanceLoggerImpl, set at construction and never replaced.
 */
package app.livingroom;

public final class LoggerRef {
    public final QuickPerformanceLoggerImpl logger;

    public LoggerRef(QuickPerformanceLoggerImpl logger) {
        this.logger = logger;
    }
}
