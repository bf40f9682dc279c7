/*
 * Declares an interstitial controller by two answers: a fixed id and a one-element trigger list
 * that callers of InterstitialController read.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5106; it answers LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE.
 */
public final class AddOwnPlaceRecommendationsNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5106";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // A new one-element immutable list is built on each call, so the controller answers this
        // single trigger action only.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE));
    }
}
