/*
 * Keeps the injector and logger a page like button uses, and logs its like events.
 */
package app.livingroom;

/** Holds what a page like button logs and reports through. */
public final class LikeHolder {
    public final InjectorLike injector;
    public final AnalyticsLogger logger;

    public LikeHolder(InjectorLike injector, AnalyticsLogger logger) {
        this.injector = injector;
        this.logger = logger;
    }

    public void logLikeEvent(LikeEventType type, String pageConfigValue, String pageId) {
        // The event name is the enum constant in lower case, so EVENT_LIKE_ERROR is logged as
        // event_like_error.
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(type.name().toLowerCase());
        analyticsEvent.put("page_config", pageConfigValue);
        analyticsEvent.put("page_id", pageId);
        logger.log(analyticsEvent);
    }
}
