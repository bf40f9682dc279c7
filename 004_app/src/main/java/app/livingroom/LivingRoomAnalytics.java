/*
 * Gets its logger from the analytics client module. Each call creates an event, and only a sampled
 * one gets shareable_id and is logged; logEvent just forwards to log.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs a share-menu tap on a story, with the story's shareable id (service 10285). */
public final class LivingRoomAnalytics {
    public final AnalyticsLogger4 analyticsLogger;

    public LivingRoomAnalytics(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.get(injector);
    }

    public final void log(String eventName, String shareableId) {
        AnalyticsEvent event = this.analyticsLogger.newEvent(eventName, true);
        // An event that is not sampled is neither filled nor logged, so a tap may leave no record.
        if (event.isSampled()) {
            event.putString("shareable_id", shareableId);
            event.log();
        }
    }

    public final void logEvent(String eventName, String shareableId) {
        log(eventName, shareableId);
    }
}
