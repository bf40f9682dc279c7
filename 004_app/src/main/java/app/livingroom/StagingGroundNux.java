/*
 * An interstitial controller with id "5111" for the STAGING_GROUND action. Unlike the
 * always-visible controllers, it answers VISIBLE or HIDDEN from a public flag that callers set.
 * Impressions are spaced at least one day apart.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StagingGroundNux implements InterstitialController {
    public static final InterstitialTrigger TRIGGER;
    /**
     * The constructor sets this to false, so getVisibility answers HIDDEN until a caller sets it
     * to true.
     */
    public boolean visible;

    public static final StagingGroundNux create() {
        return new StagingGroundNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND);
    }

    public StagingGroundNux() {
        this.visible = false;
    }

    @Override
    public final String getInterstitialId() {
        return "5111";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The trigger argument is ignored, and only the flag decides the result.
        if (this.visible) {
            return VisibilityState.VISIBLE;
        }
        return VisibilityState.HIDDEN;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // Builds a new trigger with the same action as TRIGGER on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is discarded.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
