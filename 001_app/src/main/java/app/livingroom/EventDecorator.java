package app.livingroom;

import com.facebook.quicklog.PerformanceLoggingEvent;

/** Adds its data to every performance event before it is sent. */
public interface EventDecorator {
    void decorate(PerformanceLoggingEvent event);
}
