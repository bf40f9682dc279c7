package app.livingroom;

/**
 * Makes analytics events by name.
 */
public interface AnalyticsEventFactory {
    AnalyticsEvent newEvent(String name);
}
