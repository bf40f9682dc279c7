package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/** Renders live comments with the logging params of the story they belong to. */
public class CommentRenderer {
    public LiveCommentContext commentContext;
    public FeedbackLoggingParams loggingParams;

    public void bindParams(FeedbackLoggingParams feedbackLoggingParams) {
        this.loggingParams = feedbackLoggingParams;
    }
}
