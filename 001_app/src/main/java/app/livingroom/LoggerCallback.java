package app.livingroom;

import com.facebook.quicklog.PerformanceLoggingEvent;

/** The store's way back to its logger: the wall clock and posting of built events. */
public final class LoggerCallback {
    public final QuickPerformanceLoggerImpl logger;

    public LoggerCallback(QuickPerformanceLoggerImpl logger) {
        this.logger = logger;
    }

    public long wallTime() {
        return this.logger.timer.now();
    }

    public void postEvent(PerformanceLoggingEvent event) {
        this.logger.postEvent(event);
    }
}
