package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs what a page admin does on the booking screens (the appointment calendar's taps). */
public final class BookingEventLogger {
    public final AnalyticsLogger4 analyticsLogger;

    public BookingEventLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * One admin event: the page, the surface it came from, the calendar view shown ("calendar" or
     * "list") and the event's name.
     */
    public static void logAdminEvent(BookingEventLogger logger, String pageId, String referrer, String calendarType, String eventName) {
        AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putStringParam("pigeon_reserved_keyword_module", "booking_admin");
        event.putStringParam("page_id", pageId);
        event.putStringParam("referrer", referrer);
        event.putStringParam("calendar_type", calendarType);
        logger.analyticsLogger.logEvent(event);
    }
}
