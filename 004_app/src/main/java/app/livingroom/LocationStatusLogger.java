package app.livingroom;

/** Logs the steps of the composer's location requests as events named by the step. */
public final class LocationStatusLogger {
    public static void log(AnalyticsLogger logger, String step) {
        logger.logEvent(step);
    }
}
