package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The living room's threaded comments subscription: the replies added under a feedback. No file
 * gives its query ids, so it goes by ids of its own, taken from its name.
 */
public final class SubscriptionRequest extends GraphQlSubscription {
    private static final int QUERY_ID = "LivingRoomThreadedCommentsSubscription".hashCode();

    public SubscriptionRequest() {
        super(GSTModelShape1S0000000.class, QUERY_ID, QUERY_ID, false, 0, "LivingRoomThreadedCommentsSubscription", "living_room_threaded_comments_subscribe", "input", false, QUERY_ID);
    }
}
