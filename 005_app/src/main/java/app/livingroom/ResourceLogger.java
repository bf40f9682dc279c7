package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the resources the app asked for and did not have, with the locale it runs in.
 */
public final class ResourceLogger {
    public final AnalyticsLogger analyticsLogger;
    public final LocaleProvider localeProvider;

    public ResourceLogger(AnalyticsLogger analyticsLogger, LocaleProvider localeProvider) {
        this.analyticsLogger = analyticsLogger;
        this.localeProvider = localeProvider;
    }

    public final void logMissingResource(int id) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("resource_id", "0x" + Integer.toHexString(id));
        extras.put("locale", String.valueOf(localeProvider.getLocale()));
        analyticsLogger.logEventAction("missing_resource", "lookup", extras);
    }
}
