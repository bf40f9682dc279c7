/*
 * Fixed settings for the living room recap GraphQL subscription, whose results are GSTModelTree
 * models. The handler supplies its parameters through putCallInput.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;

public final class LivingRoomRecapSubscription extends GraphQLSubscriptionRequest {
    public LivingRoomRecapSubscription() {
        super(GSTModelTree.class, 1998415440, 1998415440L, false, 0, "LivingRoomRecapSubscription", "living_room_recap_subscribe", "input", false, 1998415440L);
    }
}
