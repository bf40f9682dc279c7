package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The subscription to the moderation of a live video's comments: its "input" argument names the
 * feedback.
 */
public final class FeedbackModerationRequest extends GraphQLSubscriptionRequest {
    public static final String QUERY_NAME = "LiveCommunityModerationSubscription";

    public FeedbackModerationRequest() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "live_community_moderation_subscribe", "input", false, QUERY_NAME.hashCode());
    }
}
