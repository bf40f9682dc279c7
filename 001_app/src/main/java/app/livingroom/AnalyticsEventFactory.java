/*
 * Makes events by name; the default log skips null and unsampled events.
 */
package app.livingroom;

/**
 * Makes analytics events by name.
 */
public interface AnalyticsEventFactory {
    AnalyticsEvent newEvent(String name);

    default void log(AnalyticsEvent2 event) {
        if (event != null && event.isSampled()) {
            event.log();
        }
    }
}
