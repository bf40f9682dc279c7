/*
 * Defines a GraphQL subscription request for pinned comment creation events, giving the base
 * request fixed numeric identifiers, a result model class and its name strings.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivePinnedCommentEventCreateSubscription extends GraphQLSubscriptionRequest
{
    public LivePinnedCommentEventCreateSubscription() {
        super((Class)GSTModelShape1S0000000.class, 1015684131, 1015684131L, false, 0, "LivePinnedCommentEventCreateSubscription", "pinned_comment_event_create_subscribe", "input", false, 1015684131L);
    }
    
    @Override
    public boolean matchesName(final String s) {
        // Compares only String.hashCode, so a null name throws and any string with this hash
        // matches.
        return -338181066 == s.hashCode();
    }
}
