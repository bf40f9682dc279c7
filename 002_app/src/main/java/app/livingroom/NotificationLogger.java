package app.livingroom;

/**
 * Logs what the user did with a notification in the system tray, such as click_from_tray or
 * clear_from_tray, with the story type of the notification.
 */
public final class NotificationLogger {
    private static volatile NotificationLogger sInstance;

    private final AnalyticsLogger analyticsLogger;

    private NotificationLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static NotificationLogger get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NotificationLogger.class) {
                if (sInstance == null) {
                    sInstance = new NotificationLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    public void log(int storyType, String action) {
        AnalyticsEvent event = this.analyticsLogger.newEvent(action);
        event.put("story_type", storyType);
        this.analyticsLogger.logEvent(event);
    }
}
