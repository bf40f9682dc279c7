package app.livingroom;

/**
 * Makes the analytics events the messaging screen logs.
 */
public final class EventMessagingAnalyticsHelper {
    public final AnalyticsLogger logger;

    public EventMessagingAnalyticsHelper(ServiceLocator serviceLocator) {
        this.logger = AnalyticsLogger.getInstance(serviceLocator);
    }
}
