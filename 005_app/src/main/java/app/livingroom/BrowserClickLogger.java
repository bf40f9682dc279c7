/*
 * Keeps one logger for the whole process, built lazily from the injector. It turns each link click
 * into an "iab_link_click" analytics event, whose params carry the URL, the click source, the
 * tracking codes, the external flag and the metrics join key.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Logs each link opened in the in-app browser: the URL, where it was clicked and its tracking codes. */
public final class BrowserClickLogger {
    private static BrowserClickLogger sInstance;
    private final AnalyticsLogger analyticsLogger;

    public BrowserClickLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; after that, the
     * injector passed in is ignored.
     */
    public static synchronized BrowserClickLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new BrowserClickLogger(AnalyticsLogger.getInstance(injector));
        }
        return sInstance;
    }

    public final void log(String url, String clickSource, String trackingCodes, boolean isExternal, String joinKey) {
        // A HashMap takes null values, so a null argument is still put under its key.
        Map<String, Object> values = new HashMap<>();
        values.put("url", url);
        values.put("click_source", clickSource);
        values.put("tracking_codes", trackingCodes);
        values.put("is_external", isExternal);
        values.put("browser_metrics_join_key", joinKey);
        AnalyticsEvent event = analyticsLogger.newEvent("iab_link_click", true);
        event.putParams(values);
        analyticsLogger.logEvent(event);
    }
}
