/*
 * An interstitial controller with id "3795", triggered by PAGE_CALL_TO_ACTION_BUTTON. It reports
 * VISIBLE for any trigger and spaces impressions at least one day apart.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PageCallToActionButtonNux implements InterstitialController {
    public static final PageCallToActionButtonNux create() {
        return new PageCallToActionButtonNux();
    }

    @Override
    public final String getInterstitialId() {
        return "3795";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A new trigger and list are built on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PAGE_CALL_TO_ACTION_BUTTON));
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
