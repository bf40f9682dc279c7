/*
 * Counts broadcast actions between time-spent events and logs each event with the type and time of
 * the one before it. onMatchedAction and onOtherAction increment counters under the reporter's
 * monitor. reportEvent reads those counters into the event, then resets them and records this
 * event as the new start. All of this runs under the same monitor, so no count can land between
 * the read and the reset.
 */
package com.facebook.analytics.timespent;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger;
import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;

/**
 * Reports the app's time-spent boundaries: each reported event closes the interval opened by the
 * one before it, and carries the broadcast actions counted in that interval.
 */
public final class TimeSpentEventReporter {
    public static volatile TimeSpentEventReporter A06;

    public final InjectorContext injector;
    private final ProviderFactory loggerProvider;
    /**
     * -1 means no event has been reported yet, so the first event carries no previous type and no
     * interval.
     */
    private long lastEventTimeMs = -1;
    private int lastEventType = -1;
    private int matchedActions;
    private int otherActions;

    public TimeSpentEventReporter(InjectorContext injector, ProviderFactory loggerProvider) {
        this.injector = injector;
        this.loggerProvider = loggerProvider;
    }

    public static void onMatchedAction(TimeSpentEventReporter reporter) {
        synchronized (reporter) {
            reporter.matchedActions++;
        }
    }

    public static void onOtherAction(TimeSpentEventReporter reporter) {
        synchronized (reporter) {
            reporter.otherActions++;
        }
    }

    public static void reportEvent(TimeSpentEventReporter reporter, int eventType, long timeMs) {
        AnalyticsEvent event = ((AnalyticsLogger) reporter.loggerProvider.get()).newEvent("time_spent_event", true);
        synchronized (reporter) {
            if (event.isSampled()) {
                event.putInt("event_type", eventType);
                event.putLong("time_ms", timeMs);
                if (reporter.lastEventTimeMs >= 0) {
                    event.putInt("previous_event_type", reporter.lastEventType);
                    // Clamped at zero when the clock runs backwards: a previous time of 5000 ms
                    // and a current time of 4800 ms give 0, not -200.
                    event.putLong("interval_ms", Math.max(0, timeMs - reporter.lastEventTimeMs));
                }
                event.putInt("matched_actions", reporter.matchedActions);
                event.putInt("other_actions", reporter.otherActions);
                event.log();
            }
            // The reset runs whether or not the event was sampled, so an unsampled event still
            // ends the interval and discards its counts.
            reporter.lastEventType = eventType;
            reporter.lastEventTimeMs = timeMs;
            reporter.matchedActions = 0;
            reporter.otherActions = 0;
        }
    }
}
