/*
 * A Runnable that sends one stored performance event through the logger's static sendEvent when
 * run, so that the send can be queued and done later.
 */
package app.livingroom;

import com.facebook.quicklog.PerformanceLoggingEvent;

/** Retries sending an event that waited for the logging state. */
public final class ScheduledEventTask implements Runnable {
    private final QuickPerformanceLoggerImpl logger;
    private final PerformanceLoggingEvent event;

    public ScheduledEventTask(QuickPerformanceLoggerImpl logger, PerformanceLoggingEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        QuickPerformanceLoggerImpl.sendEvent(this.logger, this.event);
    }
}
