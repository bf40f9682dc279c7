package app.livingroom;

/** Logs a tap on a feed element, with the tracking codes of the story it sits in. */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void log(String trackingParams, String clickName) {
        AnalyticsEvent event = new AnalyticsEvent(clickName);
        event.putString("tracking", trackingParams);
        AnalyticsLogger.getInstance(null).logEvent(event);
    }
}
