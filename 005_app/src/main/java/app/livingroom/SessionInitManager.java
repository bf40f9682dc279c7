package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Logs the start of each in-app browser session: what was opened, from where, and how it was prefetched. */
public final class SessionInitManager {
    private static SessionInitManager sInstance;
    private final AnalyticsLogger analyticsLogger;

    public SessionInitManager(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static synchronized SessionInitManager getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new SessionInitManager(AnalyticsLogger.getInstance(injector));
        }
        return sInstance;
    }

    /**
     * prefetchType is null when no prefetched page was used, and noPrefetchReason then says why;
     * injectedCookieCount counts the URLs whose cached cookies went to the browser.
     */
    public final void log(String url, String prefetchType, String clickSource, String trackingCodes, boolean isExternal, String noPrefetchReason, int injectedCookieCount, String joinKey, String loadingStatus) {
        Map<String, Object> values = new HashMap<>();
        values.put("url", url);
        values.put("prefetch_type", prefetchType);
        values.put("click_source", clickSource);
        values.put("tracking_codes", trackingCodes);
        values.put("is_external", isExternal);
        values.put("no_prefetch_reason", noPrefetchReason);
        values.put("injected_cookie_count", injectedCookieCount);
        values.put("browser_metrics_join_key", joinKey);
        values.put("loading_status", loadingStatus);
        AnalyticsEvent event = analyticsLogger.newEvent("iab_session_init", true);
        event.putParams(values);
        analyticsLogger.logEvent(event);
    }
}
