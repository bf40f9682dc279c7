/*
 * Applies a performance logger's decorators, in array order, to one event and then passes the
 * event to the logger's static sendEvent. Each decorator therefore sees the changes made by the
 * ones before it.
 */
package app.livingroom;

import com.facebook.quicklog.PerformanceLoggingEvent;

/** Runs the logger's decorators over an event off the caller's thread, then sends it. */
public final class EventPostTask implements Runnable {
    private final QuickPerformanceLoggerImpl logger;
    private final PerformanceLoggingEvent event;

    public EventPostTask(QuickPerformanceLoggerImpl logger, PerformanceLoggingEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        // The array is read when the task runs. A null array means no decoration, and the event is
        // still sent.
        EventDecorator[] decorators = this.logger.mEventDecorators;
        if (decorators != null) {
            for (EventDecorator decorator : decorators) {
                decorator.decorate(this.event);
            }
        }
        QuickPerformanceLoggerImpl.sendEvent(this.logger, this.event);
    }
}
