package app.livingroom;

/**
 * The keys of the logging extras a comment composer hands the feed messaging host: the feedback
 * logging params, and the source the composer was opened from.
 */
public final class LoggingKeys {
    public static final String PARAMS = "feedback_logging_params";
    public static final String SOURCE = "composer_source";

    private LoggingKeys() {
    }
}
