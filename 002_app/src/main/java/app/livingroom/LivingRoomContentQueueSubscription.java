/*
 * Fixes the GraphQlSubscription arguments for "LivingRoomContentQueueSubscription".
 * matchesOperation checks only the name's hashCode against a fixed value, and a null name throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomContentQueueSubscription extends GraphQlSubscription {
    public LivingRoomContentQueueSubscription() {
        super(GSTModelShape1S0000000.class, 1535296630, 1535296630L, false, 0, "LivingRoomContentQueueSubscription", "living_room_content_queue_subscribe", "input", false, 1535296630L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        return -338181066 == str.hashCode();
    }
}
