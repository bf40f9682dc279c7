package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

/**
 * Logs the new media picker's taps: each button or thumbnail click becomes an event of the
 * picker's funnel, and the performance logger carries the marker annotations of a pick.
 */
public class NewPickerLogger {
    public final AnalyticsLogger analyticsLogger;
    public final QuickPerformanceLogger performanceLogger;

    public NewPickerLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.performanceLogger = PerfLoggerProvider.get(injector);
    }

    public static void logEvent(NewPickerLogger logger, String module, String eventName, AnalyticsParams params) {
        AnalyticsEvent3 event = logger.analyticsLogger.newEvent(eventName);
        event.put("pigeon_reserved_keyword_module", module);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.values.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        logger.analyticsLogger.logEvent(event);
    }

    /** A tap on a picker button, with the media it was made on when there is one. */
    public final void logButtonClick(String mediaId, String buttonName) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("button_name", buttonName);
        if (mediaId != null) {
            params.put("media_id", mediaId);
        }
        logEvent(this, "profile_picture_media_picker", "media_picker_button_click", params);
    }

    public final void logClick(String mediaId, String buttonName) {
        logButtonClick(mediaId, buttonName);
    }
}
