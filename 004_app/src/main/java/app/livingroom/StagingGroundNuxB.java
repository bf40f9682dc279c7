/*
 * An interstitial controller with id "4314", also bound to the STAGING_GROUND action. It is
 * visible only while its public flag is true, and it asks for at least a one-day gap between
 * impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StagingGroundNuxB implements InterstitialController {
    public static final InterstitialTrigger TRIGGER;
    /**
     * Starts false in the constructor, so the controller reports HIDDEN until some caller flips it
     * to true.
     */
    public boolean visible;

    public static final StagingGroundNuxB create() {
        return new StagingGroundNuxB();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND);
    }

    public StagingGroundNuxB() {
        this.visible = false;
    }

    @Override
    public final String getInterstitialId() {
        return "4314";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The result depends only on the flag, whatever trigger is passed in.
        if (this.visible) {
            return VisibilityState.VISIBLE;
        }
        return VisibilityState.HIDDEN;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A new trigger with the STAGING_GROUND action is created on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is not recorded.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
