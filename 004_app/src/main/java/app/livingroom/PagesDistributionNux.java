/*
 * Declares an interstitial controller by its id and the triggers that can show it; each call
 * builds a new list, which always holds exactly one trigger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6438; it answers PAGES_DISTRIBUTION_NUX.
 */
public class PagesDistributionNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "6438";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PAGES_DISTRIBUTION_NUX));
    }
}
