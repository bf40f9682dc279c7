package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/**
 * An environment whose stories show feedback (likes and comments): whether feedback is on there
 * and the params its feedback actions are logged with.
 */
public interface FeedbackEnvironment {
    FeedbackLoggingParams getFeedbackLoggingParams();

    boolean isFeedbackEnabled();
}
