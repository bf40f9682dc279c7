package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/**
 * The comment order chosen for one comments funnel: once set, it replaces the order the feedback's
 * logging params carry.
 */
public class CommentOrderResolver {
    public final Long funnelInstanceId;
    public CommentOrder commentOrder;

    public CommentOrderResolver(Long funnelInstanceId) {
        this.funnelInstanceId = funnelInstanceId;
    }

    public boolean shouldOverride(FeedbackLoggingParams feedbackLoggingParams, CommentLevel commentLevel, int position) {
        return this.commentOrder != null && feedbackLoggingParams != null && this.commentOrder != feedbackLoggingParams.commentOrder;
    }
}
