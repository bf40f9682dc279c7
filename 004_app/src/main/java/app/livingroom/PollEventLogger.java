package app.livingroom;

/** Logs what viewers and authors do with polls: an event named after the action, with its poll. */
public class PollEventLogger {
    public final AnalyticsLogger analyticsLogger;

    public PollEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public void log(PollEvent event) {
        logEvent(event.eventName, null, event.arg, null, null);
    }

    /** Any of the ids may be null when the action has none. */
    public void logEvent(String eventName, String videoId, String optionId, String pollId, String surface) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("video_id", videoId);
        event.putString("option_id", optionId);
        event.putString("poll_id", pollId);
        event.putString("surface", surface);
        analyticsLogger.logEvent(event);
    }
}
