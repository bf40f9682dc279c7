package app.livingroom;

/** Logs the taps on ads' links, each with the log context it was made in. */
public final class AdClickLogger {
    private final AnalyticsLogger logger;

    public AdClickLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static final AdClickLogger getInstance(InjectorLike injectorLike) {
        return new AdClickLogger(AnalyticsLogger.getInstance(injectorLike));
    }

    /** Marks the context as that of a story's call to action, before its click is logged. */
    public static void prepareContext(LogContext logContext) {
        if (logContext != null) {
            logContext.putBoolean("story_call_to_action", true);
        }
    }

    public final void logClick(LogContext logContext, ClientEvent event, String url) {
        event.params.put("url", url);
        if (logContext != null) {
            event.params.put("log_context", logContext.path());
            event.params.putAll(logContext.extras);
        }
        this.logger.log(event);
    }
}
