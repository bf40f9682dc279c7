/*
 * An interstitial controller with id "5075", fired by PAGE_EDIT_COVER_AREA. It always reports
 * VISIBLE and requests a minimum gap of one day between impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PageEditCoverAreaNux implements InterstitialController {
    public static final PageEditCoverAreaNux create() {
        return new PageEditCoverAreaNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5075";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A fresh trigger and list are allocated on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PAGE_EDIT_COVER_AREA));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms equals 24 hours.
        return 86400000;
    }

    /**
     * The timestamp is discarded, because there is no state to update.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
