package app.livingroom;

/**
 * Logs the actions of one comment composer session into the comments funnel, under the session's
 * funnel instance id. Its logging state names that instance, for params rebuilt to carry it.
 */
public final class ActionLogger3 {
    public static final String FUNNEL = "comments_funnel";

    public final FunnelLogger funnelLogger = new FunnelLogger();
    public final long funnelInstanceId;
    public final String loggingState;

    public ActionLogger3(InjectorLike injector, Long funnelInstanceId) {
        this.funnelInstanceId = funnelInstanceId == null ? 0L : funnelInstanceId;
        this.loggingState = FUNNEL + ":" + this.funnelInstanceId;
    }

    /** Only top-level comments (and the composer's own default level) at the list's head are logged. */
    public final boolean shouldLog(Object params, CommentLevel level, int position) {
        return params != null && position == 0 && (level == CommentLevel.DEFAULT || level == CommentLevel.TOP_LEVEL);
    }

    public static void log(ActionLogger3 logger, String action, String extras) {
        if (logger != null) {
            logger.funnelLogger.logAction(java.util.Arrays.asList(FUNNEL, logger.funnelInstanceId), action, extras);
        }
    }

    public final void logEvent(String action) {
        log(this, action, null);
    }

    public static void logAction(ActionLogger3 logger, String action, String extras) {
        log(logger, action, extras);
    }
}
