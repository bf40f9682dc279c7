/*
 * An interstitial controller with id "6959", triggered by TIMELINE_MUSIC. It reports VISIBLE for
 * any trigger and waits at least one day between impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class TimelineMusicNux implements InterstitialController {
    public static final InterstitialTrigger TRIGGER;

    public static final TimelineMusicNux create() {
        return new TimelineMusicNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE_MUSIC);
    }

    @Override
    public final String getInterstitialId() {
        return "6959";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // Creates a new trigger with the same action as TRIGGER on every call, instead of reusing
        // that static object.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE_MUSIC));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day.
        return 86400000;
    }

    /**
     * The timestamp is dropped, because the class has no instance fields.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
