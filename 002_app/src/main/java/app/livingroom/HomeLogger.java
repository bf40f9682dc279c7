package app.livingroom;

import com.facebook.places.create.home.HomeActivityLoggerData;

import java.util.Locale;

/**
 * Logs the home creation and edit screens' events. Names with %s take the screen's surface
 * ("creation" or "edit"); every event carries the place picker session of loggerData.
 */
public final class HomeLogger {
    private static volatile HomeLogger sInstance;
    public final AnalyticsLogger4 analytics;
    public HomeActivityLoggerData loggerData;
    public String placeId;
    public String surface = "creation";

    public HomeLogger(AnalyticsLogger4 analytics) {
        this.analytics = analytics;
    }

    public static HomeLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (HomeLogger.class) {
                if (sInstance == null) {
                    sInstance = new HomeLogger((AnalyticsLogger4) ServiceLocator.getInstance(0, 33633, injector));
                }
            }
        }
        return sInstance;
    }

    public static String formatEventName(HomeLogger logger, String format) {
        return String.format(Locale.US, format, logger.surface);
    }

    public static AnalyticsEvent2 newEvent(HomeLogger logger, String name) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.putStringParam("pigeon_reserved_keyword_module", "home_" + logger.surface);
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
}
