/*
 * A NUX interstitial controller with id "5102", triggered by AD_INTERFACES_PMA_VIEW_RESULTS, that
 * reports VISIBLE for any trigger. BoostedResultsViewClickRunnable reads this id after showing its
 * tooltip, so that the NUX is recorded as seen.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class AdInterfacesPmaViewResultsNux implements InterstitialController {
    public static final AdInterfacesPmaViewResultsNux create() {
        return new AdInterfacesPmaViewResultsNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5102";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.AD_INTERFACES_PMA_VIEW_RESULTS));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, a minimum gap of one day between impressions.
        return 86400000;
    }

    /**
     * The timestamp is ignored, because this class keeps no state.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
