package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Marks the points of a composer session's performance trace, each with the time it was reached. */
public class ComposerPerfLogger {
    public final AnalyticsLogger analyticsLogger;

    public ComposerPerfLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The media and the entry point the marks are of, once the composer has set them. */
    public String mediaId;
    public String sourceTag;

    public static ComposerPerfLogger get(InjectorLike injector) {
        return new ComposerPerfLogger(injector);
    }

    public void mark(String point) {
        AnalyticsEvent event = new AnalyticsEvent("composer_perf_mark");
        event.putString("point", point);
        event.putString("media_id", mediaId);
        event.putString("source", sourceTag);
        event.putLong("uptime_ms", SystemClock.uptimeMillis());
        analyticsLogger.logEvent(event);
    }

    /** The editing sessions open, by the id of the media being edited. */
    public final Map<String, EditSession> sessions = new HashMap<>();

    /** Logs an editing event, such as the edits being confirmed, as a point of the trace. */
    public void logEvent(String event) {
        mark(event);
    }
}
