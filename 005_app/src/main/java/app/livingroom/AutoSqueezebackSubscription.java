package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * The subscription to a live video's automatic squeezeback status: its "data" argument names the
 * video, and each change arrives as one payload.
 */
public final class AutoSqueezebackSubscription extends GraphQLSubscriptionRequest {
    public static final String QUERY_NAME = "AutoSqueezebackSubscription";

    public AutoSqueezebackSubscription() {
        super(GQLTypeModelWTreeShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "video_auto_squeezeback_subscribe", "data", false, QUERY_NAME.hashCode());
    }
}
