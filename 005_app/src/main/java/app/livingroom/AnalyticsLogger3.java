package app.livingroom;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.Map;

/**
 * The analytics logger of the in-app browser, its offer bars and the article paywall. Each event
 * goes out by name, with the given values, through the app's analytics logger.
 */
public final class AnalyticsLogger3 {
    private static volatile AnalyticsLogger3 sInstance;

    private final AnalyticsLogger logger;
    /** The browser's remote callback that reports clicks back to the app; null until one is bound. */
    public BrowserLiteCallback$Stub$Proxy callback;
    /** The paywall the logged events belong to, where a paywall page logs through this logger. */
    public PaywallConfig config;

    public AnalyticsLogger3(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static AnalyticsLogger3 getInstance() {
        if (sInstance == null) {
            synchronized (AnalyticsLogger3.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsLogger3(AnalyticsLogger.getInstance(null));
                }
            }
        }
        return sInstance;
    }

    /** Logs the named event with the values; a null map logs it with none. */
    public final void logEvent(String name, Map values) {
        AnalyticsEvent event = this.logger.newEvent(name, true);
        if (values != null) {
            event.putParams(values);
        }
        this.logger.logEvent(event);
    }

    public final void log(String name) {
        logEvent(name, null);
    }

    /** Sends the message to the app through the browser's callback; nothing goes out until one is bound. */
    public static void log(AnalyticsLogger3 logger, CallbackMessage message) {
        BrowserLiteCallback$Stub$Proxy callback = logger.callback;
        if (callback != null) {
            try {
                message.dispatch(callback);
            } catch (Exception e) {
                message.markFailure(e);
            }
        }
    }

    /** Asks the app to run the named action with its values, such as LOGOUT_USER. */
    public final void dispatch(String action, Map values) {
        log(this, new StringMapMessage(action, values));
    }
}
