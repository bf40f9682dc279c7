/*
 * Fixed request description for the specific-comment subscription. Its "data" parameter name
 * matches what SpecificCommentQueryCallback sets before subscribing, and the same numeric id is
 * passed three times.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SpecificCommentSubscription extends GraphQLSubscriptionRequest {
    public SpecificCommentSubscription() {
        super(
                GSTModelShape1S0000000.class,
                1123078342,
                1123078342L,
                false,
                0,
                "LivePlatformSpecificCommentSubscription",
                "facecast_count_specific_comment_aggregation_subscribe",
                "data",
                false,
                1123078342L);
    }
}
