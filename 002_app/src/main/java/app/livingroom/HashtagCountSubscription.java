/*
 * Fixed request description for the hashtag-count subscription. Its "data" parameter name matches
 * the one HashtagCountQueryCallback sets through setParam before subscribing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class HashtagCountSubscription extends GraphQLSubscriptionRequest {
    public HashtagCountSubscription() {
        super(
                GSTModelShape1S0000000.class,
                416278196,
                416278196L,
                false,
                true,
                0,
                "LivePlatformHashtagCountSubscription",
                "facecast_count_hashtags_comment_aggregation_subscribe",
                "data",
                false,
                416278196L);
    }
}
