package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/** What a comment session's analytics are logged with: the logging params of the surface it serves. */
public final class FeedbackAnalytics {
    public final FeedbackLoggingParams loggingParams;

    public FeedbackAnalytics(FeedbackLoggingParams loggingParams) {
        this.loggingParams = loggingParams;
    }
}
