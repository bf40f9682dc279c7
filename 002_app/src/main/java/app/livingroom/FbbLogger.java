package app.livingroom;

/**
 * Logs what the broadcaster does with the live commentating menu (shown, permission asked,
 * accepted or denied) as analytics events, with any values that go with them.
 */
public class FbbLogger {
    private static volatile FbbLogger instance;

    public final AnalyticsLogger analyticsLogger;

    public FbbLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static FbbLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FbbLogger.class) {
                if (instance == null) {
                    instance = new FbbLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public void log(String action) {
        logWithParams(action, null);
    }

    public void logWithParams(String action, AnalyticsParams params) {
        AnalyticsEvent event = analyticsLogger.newEvent("live_commentating");
        event.putString("action", action);
        if (params != null) {
            event.putParams(params.values);
        }
        analyticsLogger.logEvent(event);
    }
}
