/*
 * Wraps an analytics logger taken from the injector; the static logEvent builds one named event
 * with the mention count and logs it.
 */
package app.livingroom;

/** Logs how people are mentioned in comments. */
public class MentionAnalytics {
    private final AnalyticsLogger analyticsLogger;

    public MentionAnalytics(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static void logEvent(MentionAnalytics analytics, String eventName, String mentionCount) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        // The count arrives as a string and is stored as given.
        event.putString("mention_count", mentionCount);
        analytics.analyticsLogger.logEvent(event);
    }
}
