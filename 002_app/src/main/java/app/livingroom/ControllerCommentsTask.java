package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public class ControllerCommentsTask {
    public Object commentsRef;
    /** The logging params the comments are fetched and logged with. */
    public final LoggingParamsHolder loggingParamsHolder = new LoggingParamsHolder();

    /** Holds the params, replaced each time the comments' story changes. */
    public static final class LoggingParamsHolder {
        public FeedbackLoggingParams params;
    }

    public void refresh() {
    }
}
