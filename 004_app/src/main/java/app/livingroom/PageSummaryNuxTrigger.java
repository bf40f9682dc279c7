/*
 * Supplies an interstitial for the page summary action with id "6988", priority FIRST and a
 * minimum interval of 86400000 ms, which is 24 hours.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PageSummaryNuxTrigger implements InterstitialController {
    public static final InterstitialTrigger PAGE_SUMMARY_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_SUMMARY_NUX);
    private ImmutableList triggers;

    /**
     * Built lazily on first call and cached in triggers, so later calls return the same list.
     */
    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(PAGE_SUMMARY_TRIGGER);
        }
        return this.triggers;
    }

    @Override
    public final String getInterstitialId() {
        return "6988";
    }

    public final long getMinIntervalMs() {
        return 86400000;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.FIRST;
    }
}
