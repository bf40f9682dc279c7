package app.livingroom;

/** Tags a log context with what its events come from. */
public final class LogContextTags {
    private LogContextTags() {
    }

    public static void setSource(LogContext logContext, int source) {
        if (logContext != null) {
            logContext.putInt("source", source);
        }
    }
}
