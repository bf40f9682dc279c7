/*
 * A NUX interstitial controller with id "5721". It fires on the AD_INTERFACES_BOOST_WITH_RMR_NUX
 * action and reports VISIBLE for any trigger. It also asks for a gap of at least one day between
 * impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class AdInterfacesBoostWithRmrNux implements InterstitialController {
    public static final AdInterfacesBoostWithRmrNux create() {
        return new AdInterfacesBoostWithRmrNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5721";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A new trigger and a new single-element list are built on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.AD_INTERFACES_BOOST_WITH_RMR_NUX));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day between impressions.
        return 86400000;
    }

    /**
     * The timestamp is discarded, because the controller has no fields to hold it.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
