/*
 * Fixes the GraphQlSubscription arguments for "LivingRoomPresenceSubscription". matchesOperation
 * checks only the name's hashCode against a fixed value, and a null name throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomPresenceSubscription2 extends GraphQlSubscription {
    public LivingRoomPresenceSubscription2() {
        super(GSTModelShape1S0000000.class, 1794069770, 1794069770L, false, 0, "LivingRoomPresenceSubscription", "living_room_presence_subscribe", "input", false, 1794069770L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        return 109250890 == str.hashCode();
    }
}
