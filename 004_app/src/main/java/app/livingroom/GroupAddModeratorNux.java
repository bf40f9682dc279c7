/*
 * An interstitial controller with id "4136" for GROUP_ADD_MODERATOR. It is always VISIBLE and
 * waits at least one day between impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupAddModeratorNux implements InterstitialController {
    /**
     * Built once at class load, so every call to getTriggers returns this same immutable list
     * instance.
     */
    private static final ImmutableList<InterstitialTrigger> TRIGGERS;

    public static final GroupAddModeratorNux create() {
        return new GroupAddModeratorNux();
    }

    static {
        TRIGGERS = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_ADD_MODERATOR));
    }

    @Override
    public final String getInterstitialId() {
        return "4136";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return TRIGGERS;
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms equals 24 hours.
        return 86400000;
    }

    /**
     * The timestamp is not stored.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
