/*
 * An interstitial controller with id "4998", also tied to the STAGING_GROUND action. A public
 * boolean flag switches its visibility between VISIBLE and HIDDEN, and it requests a one-day
 * minimum gap between impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StagingGroundNuxC implements InterstitialController {
    public static final InterstitialTrigger TRIGGER;
    /**
     * The constructor initializes this to false, so the first visibility check returns HIDDEN
     * unless a caller has set it to true.
     */
    public boolean visible;

    public static final StagingGroundNuxC create() {
        return new StagingGroundNuxC();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND);
    }

    public StagingGroundNuxC() {
        this.visible = false;
    }

    @Override
    public final String getInterstitialId() {
        return "4998";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The trigger passed in is not consulted, and the flag alone chooses the state.
        if (this.visible) {
            return VisibilityState.VISIBLE;
        }
        return VisibilityState.HIDDEN;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A fresh STAGING_GROUND trigger and list are built on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is ignored.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
