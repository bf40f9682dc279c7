package app.livingroom;

import android.util.Log;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Logs clicks on and impressions of feed units' links with their log context and tracking codes.
 * The analytics server is not part of this program, so the records go to the device log.
 */
public class ImpressionLogger2 {
    private static final String TAG = "ImpressionLogger";

    public final InjectorContext injector;

    public ImpressionLogger2(InjectorContext injector) {
        this.injector = injector;
    }

    /** Whether the context carries tracking data to log with. */
    public static boolean isLoggable(LogContext logContext) {
        return logContext != null && logContext.getTrackingData() != null;
    }

    /** Whether the context carries a non-empty set of tracking codes. */
    public static boolean hasTrackingCodes(LogContext logContext) {
        JsonNode codes = logContext == null ? null : logContext.getTrackingCodes();
        return codes != null && codes.size() > 0;
    }

    /** Readies the context of a sponsored unit for the click logged through it: marks it sponsored. */
    public static void prepare(LogContext logContext) {
        logContext.putBoolean("sponsored", true);
    }

    private static void record(String kind, LogContext logContext, LogEvent2 event) {
        Log.i(TAG, kind + " " + (logContext == null ? "-" : logContext.path())
                + " surface=" + event.surface + " " + event.targetType + "=" + event.target
                + " sponsored=" + event.isSponsored
                + " tracking=" + (logContext == null ? null : logContext.getTrackingData()));
    }

    public void log(LogContext logContext, LogEvent2 event) {
        record("click", logContext, event);
    }

    public void logClick(LogContext logContext, LogEvent2 event) {
        record("click", logContext, event);
    }

    public void logImpression(LogContext logContext, LogEvent2 event) {
        record("impression", logContext, event);
    }

    /** Logs an impression of the link at url, as event names it, with the context's tracking. */
    public void logImpression(LogContext logContext, AnalyticsEvent event, String url) {
        Log.i(TAG, "impression " + (logContext == null ? "-" : logContext.path()) + " event=" + event.name
                + " url=" + url + " sponsored=" + event.isSponsored
                + " tracking=" + (logContext == null ? null : logContext.getTrackingData()));
    }

    /** Logs the event under the kind given, with the context's tracking, and sends the event. */
    public void log(LogContext logContext, AnalyticsEvent event, String type) {
        Log.i(TAG, type + " " + (logContext == null ? "-" : logContext.path()) + " event=" + event.name
                + " sponsored=" + event.isSponsored
                + " tracking=" + (logContext == null ? null : logContext.getTrackingData()));
        event.log();
    }

    /** Logs an impression of the attachment with the tracking codes of the stories holding it. */
    public void log(StoryAttachmentHolder attachment) {
        Log.i(TAG, "impression attachment tracking=" + ArrayNodeFactory.create(attachment));
    }
}
