package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * An interstitial controller and NuxSpec with id "6812", fired by SNACKS_PAGE_RESHARE_POLL_NUX. It
 * reports VISIBLE for any trigger and caches its trigger list per instance on first request.
 * onTriggered runs nothing, and impressions are spaced at least one day apart.
 */
public final class SnacksPageResharePollNux implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER;
    /**
     * Null until the first getTriggers call, then reused by this instance.
     */
    private ImmutableList<InterstitialTrigger> triggers;

    public static final SnacksPageResharePollNux create() {
        return new SnacksPageResharePollNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SNACKS_PAGE_RESHARE_POLL_NUX);
    }

    @Override
    public final String getInterstitialId() {
        return "6812";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // The list is built lazily, so every later call returns the same instance.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(TRIGGER);
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is dropped.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
