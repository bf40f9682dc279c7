package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The subscription to the comments posted on a live video: its "input" argument names the
 * feedback, and each comment arrives as one payload.
 */
public final class LiveVideoCommentsSubscription extends GraphQLSubscriptionRequest {
    public static final String QUERY_NAME = "LiveVideoCommentsSubscription";

    public LiveVideoCommentsSubscription() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "live_video_comment_create_subscribe", "input", false, QUERY_NAME.hashCode());
    }
}
