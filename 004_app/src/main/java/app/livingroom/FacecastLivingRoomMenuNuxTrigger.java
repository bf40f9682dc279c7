/*
 * Supplies an interstitial for the living room commentating menu view with id "6561", no minimum
 * interval and priority FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastLivingRoomMenuNuxTrigger implements InterstitialController {
    public static final InterstitialTrigger LIVING_ROOM_MENU_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_COMMENTATING_MENU_VIEW_NUX);

    /**
     * A new one-element list is built per call, but it always holds the same static trigger
     * instance.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(LIVING_ROOM_MENU_TRIGGER);
    }

    @Override
    public final String getInterstitialId() {
        return "6561";
    }

    public final long getMinIntervalMs() {
        return 0;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.FIRST;
    }
}
