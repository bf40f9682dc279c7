/*
 * Defines the living-room GraphQL subscription request for pinned streaming comment events, giving
 * the base request fixed numeric identifiers, a result model class and name strings.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomPinnedCommentEventCreateSubscription extends GraphQLSubscriptionRequest
{
    public LivingRoomPinnedCommentEventCreateSubscription() {
        super((Class)GSTModelShape1S0000000.class, 560735333, 560735333L, false, 0, "LivingRoomPinnedCommentEventCreateSubscription", "pinned_streaming_comment_pin_subscribe", "input", false, 560735333L);
    }
    
    @Override
    public boolean matchesName(final String s) {
        // Matches by String.hashCode alone, the same constant as
        // LivePinnedCommentEventCreateSubscription, and throws on a null name.
        return -338181066 == s.hashCode();
    }
}
