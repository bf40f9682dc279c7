/*
 * Fixes the GraphQlSubscription arguments for "LivingRoomBannerNotificationSubscription", with
 * "data" as the variable name passed to the base class. Unlike the single-value checks elsewhere,
 * matchesOperation accepts any of three hash values.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomBannerNotificationSubscription extends GraphQlSubscription {
    public LivingRoomBannerNotificationSubscription() {
        super(GSTModelShape1S0000000.class, -244010307, 4050956989L, false, 0, "LivingRoomBannerNotificationSubscription", "living_room_banner_notification_subscribe", "data", false, 4050956989L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        boolean z;
        // Only the hashCode is compared, so a null name throws NullPointerException. -338181066
        // and 109250890 are the same values that other subscriptions here match on alone.
        switch (str.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}
