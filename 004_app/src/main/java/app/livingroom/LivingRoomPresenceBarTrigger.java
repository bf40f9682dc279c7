/*
 * Declares interstitial 5607, tied only to the living room presence bar init trigger. It has no
 * delay and returns the VisibilityState2.DEFAULT action for any trigger passed in. Instances come
 * only from create, which stores a ScopeSnapshot over the injector.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class LivingRoomPresenceBarTrigger implements InterstitialController {
    public static final InterstitialTrigger PRESENCE_BAR_INIT_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_PRESENCE_BAR_INIT);
    public ScopeSnapshot provider;

    private LivingRoomPresenceBarTrigger(InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }

    public static final LivingRoomPresenceBarTrigger create(InjectorContext injector) {
        return new LivingRoomPresenceBarTrigger(injector);
    }

    public final long getDelayMs() {
        return 0;
    }

    @Override
    public final String getInterstitialId() {
        return "5607";
    }

    public final Integer getActionForTrigger(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    public final ImmutableList getTriggers() {
        // Each call builds a new one-element list around the shared static trigger.
        return ImmutableList.of(PRESENCE_BAR_INIT_TRIGGER);
    }

    public final void setLastShownTime(long lastShownTime) {
    }
}
