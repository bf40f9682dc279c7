/*
 * Fixes the GraphQlSubscription arguments for "LivingRoomCommentUpdateSubscription".
 * matchesOperation compares only the given name's hashCode with a fixed value, and a null name
 * throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomCommentUpdateSubscription extends GraphQlSubscription {
    public LivingRoomCommentUpdateSubscription() {
        super(GSTModelShape1S0000000.class, 1675644439, 1675644439L, false, 0, "LivingRoomCommentUpdateSubscription", "living_room_comment_update_subscribe", "input", false, 1675644439L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        return -338181066 == str.hashCode();
    }
}
