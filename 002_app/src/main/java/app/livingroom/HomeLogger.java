package app.livingroom;

import com.facebook.places.create.home.HomeActivityLoggerData;

import java.util.Locale;

/**
 * Logs the home creation and edit screens' events. Names with %s take the screen's surface
 * ("creation" or "edit"); every event carries the place picker session of loggerData.
 */
public final class HomeLogger {
    public final AnalyticsLogger4 analytics;
    public HomeActivityLoggerData loggerData;
    public String placeId;
    public String surface = "creation";

    public HomeLogger(AnalyticsLogger4 analytics) {
        this.analytics = analytics;
    }

    public static HomeLogger getInstance(InjectorLike injector) {
        return new HomeLogger((AnalyticsLogger4) AnalyticsLogger.getInstance(injector));
    }

    public static String formatEventName(HomeLogger logger, String format) {
        return String.format(Locale.US, format, logger.surface);
    }

    public static AnalyticsEvent2 newEvent(HomeLogger logger, String name) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.putStringParam("surface", logger.surface);
        HomeActivityLoggerData data = logger.loggerData;
        if (data != null) {
            event.putStringParam("place_picker_session_id", data.A01);
            event.putStringParam("composer_session_id", data.A00);
            event.putValue("place_picker_start_time", data.A04);
        }
        if (logger.placeId != null) {
            event.putStringParam("place_id", logger.placeId);
        }
        return event;
    }

    /** An event of a module: newEvent's event with the module it belongs to. */
    public static AnalyticsEvent2 createEvent(HomeLogger logger, String name, String module) {
        AnalyticsEvent2 event = newEvent(logger, name);
        event.putStringParam("module", module);
        return event;
    }

    /** Adds the place search the event follows: its request id and where its results came from. */
    public static void addLocation(HomeLogger logger, AnalyticsEvent2 event, String requestId, String source) {
        event.putStringParam("request_id", requestId);
        event.putStringParam("results_source", source);
    }
}
