package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Whether a living room may show ads around its videos: it must be known, and living room ads
 * must be on, under a config key of their own that is off until the config turns it on.
 */
public final class LivingRoomAdEligibility {
    private final GatekeeperStore config;

    public LivingRoomAdEligibility(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public boolean isEligible(GSTModelShape1S0000000 livingRoom) {
        return livingRoom != null && this.config.getBooleanOrDefault("living_room_ads_enabled".hashCode(), false);
    }
}
