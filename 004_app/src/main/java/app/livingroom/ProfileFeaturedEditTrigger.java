/*
 * Supplies an interstitial for the profile featured edit action with id "5997", priority SECOND
 * and a minimum interval of 86400000 ms (24 hours).
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ProfileFeaturedEditTrigger implements InterstitialController {
    static {
        new InterstitialTrigger(InterstitialTrigger.Action.PROFILE_FEATURED_EDIT);
    }

    /**
     * A fresh trigger and list are built on every call.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PROFILE_FEATURED_EDIT));
    }

    @Override
    public final String getInterstitialId() {
        return "5997";
    }

    public final long getMinIntervalMs() {
        return 86400000;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.SECOND;
    }
}
