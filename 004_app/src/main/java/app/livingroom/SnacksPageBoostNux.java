/*
 * Declares an interstitial controller with id "6692" that also takes trigger callbacks. It has one
 * static trigger, a lazily built trigger list and a fixed delay. It always reports the default
 * state, and its onTriggered callback has an empty body.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class SnacksPageBoostNux implements InterstitialController, InterstitialController4 {
    /**
     * Static and public, so callers outside this class can fire the same trigger object that
     * getTriggers returns.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.SNACKS_PAGE_BOOST_STORY);
    private ImmutableList triggers;

    public static final SnacksPageBoostNux create() {
        return new SnacksPageBoostNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object state) {
    }

    @Override
    public final String getInterstitialId() {
        return "6692";
    }

    public final long getDelayMs() {
        // 86,400,000 ms is one day (24 × 60 × 60 × 1000).
        return 86400000L;
    }

    public final void setDelayMs(long delay) {
    }

    public final ImmutableList getTriggers() {
        // Built on the first call and reused by the same instance afterwards.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(trigger);
        }
        return this.triggers;
    }
}
