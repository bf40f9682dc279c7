package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

/**
 * Makes the new picker's structured events for the surface that launched it. With no surface
 * there is nothing to tie the event to, and no event is made.
 */
public class AnalyticsFactory {
    public final AnalyticsLogger analyticsLogger;

    public AnalyticsFactory(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static USLEBaseShape newEvent(AnalyticsFactory factory, String source) {
        if (source == null) {
            return null;
        }
        AnalyticsEvent3 event = factory.analyticsLogger.newEvent("profile_picture_media_picker");
        event.put("source", source);
        return new USLEBaseShape(event, 0);
    }

    /** Logs one picker event on the media it was made for. */
    public static void logEvent(AnalyticsFactory factory, String source, String eventName, String mediaId) {
        USLEBaseShape event = newEvent(factory, source);
        if (event != null) {
            event.withString(eventName, 231);
            event.withString(mediaId, 230);
            event.log();
        }
    }
}
