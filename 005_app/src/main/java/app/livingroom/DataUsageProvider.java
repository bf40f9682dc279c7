package app.livingroom;

/**
 * Builds the event that reports how much data video used on a day.
 */
public interface DataUsageProvider {
    AnalyticsEvent2 buildDataUsageEvent(long time, String day);
}
